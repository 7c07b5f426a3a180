package com.beltetia.domain.models.clapping
