package com.zendelia.visx.sdk.mraid.storepicture;

/**
 * How a store-picture download ended.
 */
public enum StorePictureTaskOutcome {
    SUCCESS,
    ERROR_INVALID_ARGUMENT,
    ERROR_CONNECTION,
    ERROR_NO_SD_CARD,
    ERROR_SAVING,
    ERROR_IMAGE_TOO_BIG
}
