/*
 * Memberless marker type shared by TeamHeader, TeamPlayerRow and TeamSpacer entries.
 */
package com.selterex.app.viewmodel.team;

public interface TeamListItem {
}
