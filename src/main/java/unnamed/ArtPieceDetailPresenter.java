package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.model.ArtPiece;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.TourWorker;

import java.util.ArrayList;

/**
 * Loads one art piece, keeps its like state, and picks the audio guide recording: English ("en")
 * or Traditional Chinese ("zh-hk"), the codes the language dialog sends.
 */
public class ArtPieceDetailPresenter {

    public DisposableManager disposableManager;
    public ArtPieceDetailViewBridge viewBridge;
    public TourWorker worker;
    public int artPieceId;

    /**
     * Null until the first successful load; the like and audio actions do nothing before then.
     */
    public ArtPiece artPiece;
    public boolean liked;

    public ArtPieceDetailPresenter(DisposableManager disposableManager, ArtPieceDetailViewBridge viewBridge, int artPieceId) {
        this.disposableManager = disposableManager;
        this.viewBridge = viewBridge;
        this.artPieceId = artPieceId;
        worker = new TourWorker(new ServerSource());
    }

    public void getArtPiece() {
        worker.getArtPiece(disposableManager, artPieceId, new TourWorker.ArtPieceDetailCallback() {
            @Override
            public void onSuccess(ArtPiece loaded, ArrayList<Integer> userFavourites) {
                artPiece = loaded;
                liked = userFavourites != null && userFavourites.contains(loaded.getId());
                viewBridge.onArtPieceLoaded(loaded, liked);
                // The guide starts in the app's language when that recording exists.
                selectAudioLanguage(LocaleManager.getCurrentLanguageCode());
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                viewBridge.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
                viewBridge.onAppUpdate(type);
            }
        });
    }

    public void toggleLikeArtPiece() {
        if (artPiece == null) return;
        final boolean wasLiked = liked;
        Worker.GeneralCallback callback = new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                // The count shown is kept locally; the like request returns no new count.
                if (liked != wasLiked) return;
                if (wasLiked) {
                    liked = false;
                    artPiece.setLikeCount(Math.max(0, artPiece.getLikeCount() - 1));
                    viewBridge.onDislikeArtPiece(artPiece.getId(), artPiece.getLikeCount());
                } else {
                    liked = true;
                    artPiece.setLikeCount(artPiece.getLikeCount() + 1);
                    viewBridge.onLikeArtPiece(artPiece.getId(), artPiece.getLikeCount());
                }
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                viewBridge.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                viewBridge.onAppUpdate(appUpdate);
            }
        };
        if (liked) {
            worker.dislikeArtPiece(disposableManager, artPiece.getId(), callback);
        } else {
            worker.likeArtPiece(disposableManager, artPiece.getId(), callback);
        }
    }

    /**
     * "zh-hk" picks the Chinese recording, any other code the English one; when the picked one is
     * missing, the other is played.
     */
    public void selectAudioLanguage(String languageCode) {
        if (artPiece == null) return;
        if (ObjectUtil.isNull(artPiece.getAudioTc()) && ObjectUtil.isNull(artPiece.getAudioEn())) return;
        boolean chinese = "zh-hk".equals(languageCode);
        if (chinese && ObjectUtil.isNull(artPiece.getAudioTc())) chinese = false;
        else if (!chinese && ObjectUtil.isNull(artPiece.getAudioEn())) chinese = true;
        if (chinese) {
            viewBridge.playAudio(ResUtil.getString("art_piece_detail_lbl_select_language_tc"), artPiece.getAudioTc());
        } else {
            viewBridge.playAudio(ResUtil.getString("art_piece_detail_lbl_select_language_en"), artPiece.getAudioEn());
        }
    }
}
