package ch.welnezo.welnezo.shared.services;

/**
 * Vehicle ids are not shown in this build.
 */
public class ShowID implements ShowIDListener {
    @Override
    public boolean isIDShown() {
        return false;
    }
}
