package decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The thin line under each row of the View screens' stat and standings tables. */
class TableItemDecoration(context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
