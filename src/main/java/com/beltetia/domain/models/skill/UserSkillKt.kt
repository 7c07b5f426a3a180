package com.beltetia.domain.models.skill
