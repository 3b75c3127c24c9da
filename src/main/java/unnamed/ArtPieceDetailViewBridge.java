/*
 * Every forwarding method first reads the weak reference through getView and returns if it is
 * empty; all of them except playAudio hide the loading indicator before passing the result on.
 * onArtPieceLoaded turns the piece's banners into a list of image URLs, copies the text fields,
 * converts the like count to text and works out the two audio flags.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.ArtPiece;
import com.valmera.projectsea.common.model.Banner;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Sits between ArtPieceDetailPresenter and the page: builds the page's data from the loaded art
 * piece and forwards every outcome. The page is held weakly, so a closed page receives nothing.
 */
public class ArtPieceDetailViewBridge {

    /**
     * Null until attachView; getView treats that the same as a collected page.
     */
    public WeakReference<ArtPieceDetailView> viewRef;

    public void attachView(ArtPieceDetailView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public ArtPieceDetailView getView() {
        // Read once per call; callers keep the result in a local, so the page cannot vanish
        // between the null check and the calls that follow.
        return viewRef == null ? null : viewRef.get();
    }

    public void onArtPieceLoaded(ArtPiece artPiece, boolean liked) {
        ArtPieceDetailView view = getView();
        if (view == null) return;

        ArtPieceDetailData data = new ArtPieceDetailData();
        ArrayList<String> imageUrls = new ArrayList<>();
        // A piece with no banners gets an empty image list rather than null, so imageUrls has size
        // 0.
        if (artPiece.getBannerUrls() != null) {
            for (Banner banner : artPiece.getBannerUrls()) {
                imageUrls.add(banner.getImageUrl());
            }
        }
        data.setImageUrls(imageUrls);
        data.setArtist(artPiece.getArtist());
        data.setName(artPiece.getName());
        data.setCaption(artPiece.getCaption());
        data.setDescription(artPiece.getDescription());
        data.setLiked(liked);
        // The int count becomes text here: 7 becomes "7".
        data.setLikeCount(String.valueOf(artPiece.getLikeCount()));
        // The player shows when either recording exists; the language can be picked only when
        // both do.
        boolean hasEn = !ObjectUtil.isNull(artPiece.getAudioEn());
        boolean hasTc = !ObjectUtil.isNull(artPiece.getAudioTc());
        data.setAudio(hasEn || hasTc);
        data.setAudioLanguageSelectable(hasEn && hasTc);

        view.hideLoading();
        view.onGetArtPiece(data);
    }

    /**
     * likeCount is the presenter's locally updated count, passed on as text.
     */
    public void onLikeArtPiece(int artPieceId, int likeCount) {
        ArtPieceDetailView view = getView();
        if (view == null) return;
        view.hideLoading();
        view.onLikeArtPiece(artPieceId, String.valueOf(likeCount));
    }

    public void onDislikeArtPiece(int artPieceId, int likeCount) {
        ArtPieceDetailView view = getView();
        if (view == null) return;
        view.hideLoading();
        view.onDislikeArtPiece(artPieceId, String.valueOf(likeCount));
    }

    public void playAudio(String languageName, String audioURL) {
        ArtPieceDetailView view = getView();
        if (view == null) return;
        view.playAudio(languageName, audioURL);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        ArtPieceDetailView view = getView();
        if (view == null) return;
        view.hideLoading();
        view.onFail(error);
    }

    public void onAppUpdate(Constants.APP_UPDATE updateRequestMode) {
        ArtPieceDetailView view = getView();
        if (view == null) return;
        view.hideLoading();
        view.onAppUpdate(updateRequestMode);
    }
}
