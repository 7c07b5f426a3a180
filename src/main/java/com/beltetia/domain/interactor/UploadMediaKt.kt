package com.beltetia.domain.interactor
