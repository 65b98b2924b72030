package com.telvedex.app.android.core.framework.extensions;
