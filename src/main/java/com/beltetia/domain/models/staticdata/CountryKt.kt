package com.beltetia.domain.models.staticdata
