package ch.welnezo.welnezo.shared.models;

/**
 * View model of the legacy base activity: texts and the app language.
 */
public interface IBaseViewModel extends ISubscriptionViewModel {
    String localize(String key);

    String getPermissionMessage(String permission);

    String getTextOfChangeLanguageTitle();

    boolean isDesiredLanguageSetup();

    int getCurrentLanguage();

    CharSequence[] getSupportedLanguages();

    void setCurrentLanguage(int language);

    void onScreenshotTaken(String path);
}
