package com.beltetia.beltetia.views.match.inputv2
