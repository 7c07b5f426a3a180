package com.beltetia.ui.util.controllers
