package r8

import android.text.SpannableString
import com.selterex.domain.model.player.fullName
import com.selterex.domain.model.stats.leader.PlayerLeader
import spans.TextStyler

/** The leader's name, then its position in [positionColor] and smaller ("Ivo Vrinling  G"). */
fun PlayerLeader.statLabel(positionColor: Int): CharSequence {
    val label = SpannableString("$fullName  ${position.orEmpty()}")
    TextStyler.applySize(label, 0.8f, fullName.length + 1)
    TextStyler.applyColor(label, positionColor, fullName.length + 1)
    return label
}
