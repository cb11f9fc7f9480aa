/*
 * Builds the gallery of one vehicle once, in the constructor, as two parallel lists of URLs and
 * types. Images come first, then video thumbnails, then a single 360 frame. getVideo maps a
 * gallery index back into the video list through the offset of the first video.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.core.consumer.vehicle.VehicleUtil;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Media of one vehicle, built once from its images, videos and 360° image.
 */
public class VehicleMediaViewModel implements IVehicleMediaViewModel {

    /**
     * mUrls and mTypes are only filled through add, so both lists always have the same length and
     * share indices.
     */
    private final List<String> mUrls = new ArrayList<>();
    private final List<Integer> mTypes = new ArrayList<>();
    private final List<Video> mVideos;
    /**
     * Index of the first video in the gallery, which equals the number of images added before it.
     */
    private final int mFirstVideo;
    private final ILocalizationService mLocalizationService;

    public VehicleMediaViewModel(Vehicle vehicle, ILocalizationService localizationService, boolean bigImageSize) {
        mLocalizationService = localizationService;
        Image images = vehicle.images;
        if (images != null && images.host != null && images.relativePaths != null) {
            for (String path : images.relativePaths) {
                // bigImageSize selects the first size string, otherwise the second. Images are
                // skipped entirely when host or relativePaths is null.
                add(VehicleUtil.Companion.buildImageUrl(images.host, path, bigImageSize ? "1024x768/3/90" : "640x480/3/90"), TYPE_IMAGE);
            }
        }
        mFirstVideo = mUrls.size();
        // A null video list becomes an empty list, so getVideo and the loop below never see null.
        mVideos = vehicle.videos != null ? vehicle.videos : new ArrayList<>();
        for (Video video : mVideos) {
            add(video.thumbnail, TYPE_VIDEO);
        }
        // The 360 entry is added only when at least one frame exists, and it always comes last.
        if (images != null && images.threeSixtyImage != null && images.threeSixtyImage.numberOfImages > 0) {
            // Points at frame 1, zero-padded to three digits. With host "h" and relativePath "p/"
            // this gives "h/-/?640x2048/3/90/p/001.jpg". Locale.US keeps the digits ASCII.
            add(String.format(Locale.US, "%s/-/?%s/%s%03d.jpg", images.host, "640x2048/3/90", images.threeSixtyImage.relativePath, 1), TYPE_360);
        }
    }

    private void add(String url, int type) {
        mUrls.add(url);
        mTypes.add(type);
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public int getImageType(int index) {
        return mTypes.get(index);
    }

    @Override
    public String getImage(int index) {
        return mUrls.get(index);
    }

    @Override
    public Video getVideo(int index) {
        // With 3 images and 2 videos, indices 3 and 4 are videos, and getVideo(4) returns
        // mVideos.get(4 - 3). Non-video indices return null.
        return getImageType(index) == TYPE_VIDEO ? mVideos.get(index - mFirstVideo) : null;
    }

    @Override
    public String textOf360Image() {
        return mLocalizationService.localize("detail.label.360image");
    }
}
