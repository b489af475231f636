/** Stand-in for the popup-menu library's menu type; the app only declares a field of it. */
package popup;

public class UiPopupMenu {
}
