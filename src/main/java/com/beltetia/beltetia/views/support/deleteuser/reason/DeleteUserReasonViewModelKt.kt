package com.beltetia.beltetia.views.support.deleteuser.reason
