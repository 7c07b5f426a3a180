package com.beltetia.ui.view.skills
