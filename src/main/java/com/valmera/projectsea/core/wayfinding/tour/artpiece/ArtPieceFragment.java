/*
 * Shows one art piece as a page of the tour map list. onCreateView inflates the item layout, binds
 * its views with ButterKnife and reads the piece, its position and the total count from the
 * fragment arguments. onViewCreated then sizes the banner image and fills the text views from that
 * piece. A tap on the item layout asks the hosting TourMapActivity's router to open the detail
 * page for the piece's id.
 */
package com.valmera.projectsea.core.wayfinding.tour.artpiece;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.ArtPiece;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.wayfinding.tour.TourMapActivity;

// a fragment to show each art piece
public class ArtPieceFragment extends Fragment {

    @BindView(R.id.iv_way_finding_tour_map_art_piece_list_item) ImageView imageView;
    @BindView(R.id.tv_way_finding_tour_map_art_piece_list_item_name) TextView nameView;
    @BindView(R.id.tv_way_finding_tour_map_art_piece_list_item_artist) TextView artistView;
    @BindView(R.id.tv_way_finding_tour_map_art_piece_list_item_caption) TextView captionView;
    @BindView(R.id.tv_way_finding_tour_map_art_piece_list_item_count) TextView countView;

    public TourMapActivity activity;
    public ArtPiece artPiece;
    public int position, totalCount;
    public View rootView;
    public Unbinder unbinder;

    @OnClick(R.id.lo_way_finding_tour_map_art_piece_list_item)
    public void clickArtPiece() {
    	// request to jump to art piece detail
        activity.router.openArtPieceDetailPage(artPiece.getId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast throws ClassCastException unless the host is a TourMapActivity; this reference
        // is later used for the router, the screen width and Glide.
        activity = (TourMapActivity) getActivity();
        rootView = inflater.inflate(R.layout.way_finding_tour_map_art_piece_list_item, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments artPiece stays null and onViewCreated leaves every view unfilled.
        if(getArguments() != null) {
            artPiece = (ArtPiece) getArguments().getSerializable("art_piece");
            // Missing position or total keys fall back to -1, which is passed unchanged to the
            // count label.
            position = getArguments().getInt("position", -1);
            totalCount = getArguments().getInt("total_count", -1);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the click listener; they are bound again when the view is
        // next created.
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // customize the imageview height to keep the width and height at same ratio (302, 160)
        imageView.getLayoutParams().height = ((LayoutUtil.getScreenWidth(activity) - LayoutUtil.dpToPx(37.0F) * 2) * LayoutUtil.dpToPx(160.0F) / LayoutUtil.dpToPx(302.0F));
        if (artPiece != null) {
            // Only the first banner is loaded; with an empty or null list, or a failed context
            // check, the image view keeps its layout default.
            if (artPiece.getBannerUrls() != null && artPiece.getBannerUrls().size() > 0 && ResUtil.isValidContextForGlide(activity)) {
                Glide.with(activity.getApplicationContext())
                        .load(artPiece.getBannerUrls().get(0).getImageUrl())
                        .placeholder(R.drawable.placeholder)
                        .into(imageView);
            }
            nameView.setText(artPiece.getName());
            artistView.setText(String.format(ResUtil.getString("tour_map_lbl_artist"), artPiece.getArtist()));
            // A null caption becomes an empty string before HTML parsing.
            captionView.setText(DataUtil.fromHtml(ObjectUtil.isNull(artPiece.getCaption()) ? "" : artPiece.getCaption()));
            // Position and total are converted to strings and filled into the localized count
            // template in that order.
            countView.setText(String.format(ResUtil.getString("tour_map_lbl_count"), ObjectUtil.convertObjToStr(position), ObjectUtil.convertObjToStr(totalCount)));
        }
    }
}
