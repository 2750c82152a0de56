package repository

import com.selterex.domain.model.theme.ThemeData
import kotlinx.coroutines.flow.StateFlow

/**
 * The chosen colour theme (implemented by AppThemeDataRepository).
 */
interface ThemeRepository {
    val themeDataFlow: StateFlow<ThemeData?>
    suspend fun saveTheme(data: ThemeData)
}
