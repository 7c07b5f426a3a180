package com.beltetia.ui.view.feedstories
