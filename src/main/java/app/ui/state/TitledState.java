/*
 * Contract for screen states exposing a String title and refreshing flag.
 */
package app.ui.state;

public interface TitledState extends ScreenState {
    boolean isRefreshing();

    String getTitle();
}
