package com.beltetia.ui.view.feedposts
