/*
 * ArtPieceDetailViewBridge is the caller: counts arrive as text and a loaded piece arrives as one
 * ArtPieceDetailData.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;

/**
 * Callbacks of the art piece page.
 */
public interface ArtPieceDetailView {
    void showLoading();

    void hideLoading();

    void onAppUpdate(Constants.APP_UPDATE updateRequestMode);

    void onFail(com.valmera.projectsea.base.model.Error error);

    void onGetArtPiece(ArtPieceDetailData data);

    /**
     * likeCount is the count after the change, as text.
     */
    void onLikeArtPiece(int artPieceId, String likeCount);

    void onDislikeArtPiece(int artPieceId, String likeCount);

    void playAudio(String languageName, String audioURL);
}
