package com.beltetia.ui.view.media
