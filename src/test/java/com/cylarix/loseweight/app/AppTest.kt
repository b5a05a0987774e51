package com.cylarix.loseweight.app

import app.util.AppUtils
import com.cylarix.loseweight.ui.guide.GuideActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Robolectric starts the manifest's App and runs App.onCreate before each test. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    /** App.onCreate keeps the first application it stores; the next test's App must be stored anew. */
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun routerResolvesRoutesToTheirActivitiesAndFindsItsInterceptorService() {
        val postcard = ARouter.getInstance().build("/guide/guide")
        LogisticsCenter.completion(postcard)
        assertEquals(GuideActivity::class.java, postcard.destination)
        assertTrue(ARouter.getInstance().build("/arouter/service/interceptor").navigation() is InterceptorService)
    }
}
