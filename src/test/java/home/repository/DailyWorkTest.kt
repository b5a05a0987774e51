package home.repository

import app.http2.LocalApi
import app.util.AppUtils
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.model.PersonalModel
import com.cylarix.loseweight.ui.home.viewmodel.HomeViewModel
import com.cylarix.loseweight.work.db.RealDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DailyWorkTest {
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun firstPlanCardIsDayOneOfTheFirstProgram() {
        LocalApi.connect()
        thread { RealDatabase.getDatabase().clearAllTables() }.join()
        val model = HomeViewModel()

        model.fetchData()

        val card = (LocalApi.awaitResult(model.resultFlow) as Result.Success).data!!
        assertEquals(PersonalModel("p1", "c1", "Lose Weight in 7 Days", 7, false, 1, "Morning Burn", card.cover, false), card)
        assertEquals(LocalApi.server.baseUrl().replace("api/", "media/covers/c1.png"), card.cover)
    }
}
