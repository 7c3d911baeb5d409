package shared.app.core.main;

/**
 * The app's one handler for the settings page, handed to SettingsView as INSTANCE.
 */
public enum AppSettingsHandler {
    INSTANCE
}
