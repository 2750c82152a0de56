/*
 * Turns injury status and practice values into the string resource ids of their labels. Each when
 * covers every case with no else, so a new value stops compiling here until it is mapped.
 */
package injury

import com.selterex.domain.model.player.InjuryPractice
import com.selterex.domain.model.player.InjuryStatus
import com.sports.schedules.college.basketball.ncaa.R

/**
 * String resource of an injury status label.
 */
val InjuryStatus.statusRes: Int
    get() = when (this) {
        InjuryStatus.Out -> R.string.injury_status_out
        InjuryStatus.Doubtful -> R.string.injury_status_doubtful
        InjuryStatus.Questionable -> R.string.injury_status_questionable
    }

/**
 * String resource of an injury practice label.
 */
val InjuryPractice.practiceRes: Int
    get() = when (this) {
        InjuryPractice.Limited -> R.string.injury_practice_limited
        InjuryPractice.Full -> R.string.injury_practice_full
        InjuryPractice.None -> R.string.injury_practice_none
    }
