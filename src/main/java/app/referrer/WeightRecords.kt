package app.referrer

import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.WeightModel

/** Stores one weight record; a record at the same time replaces the old one. */
fun insertWeight(weight: WeightModel) = RealDatabase.getDatabase().weightDao().insert(weight)
