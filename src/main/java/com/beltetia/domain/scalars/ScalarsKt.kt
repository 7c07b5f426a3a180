package com.beltetia.domain.scalars
