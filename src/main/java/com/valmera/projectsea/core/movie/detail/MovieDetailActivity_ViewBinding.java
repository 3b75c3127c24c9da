/*
 * Connects MovieDetailActivity's view fields to the views in its layout, wires the trailer
 * button's click to clickTrailer, and undoes all of it in unbind. The constructor runs on the UI
 * thread after the layout is set, looks up every ID under the given root and stores each view in
 * the matching activity field. unbind may run only once: it clears the target reference, every
 * bound field and the trailer listener, and a second call throws.
 */
package com.valmera.projectsea.core.movie.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;

public class MovieDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the bindings can be cleared; null afterwards marks them as already
     * cleared.
     */
    public MovieDetailActivity target;
    /**
     * Kept only so unbind can detach the listener it was given.
     */
    public View trailerClickView;

    @UiThread
    public MovieDetailActivity_ViewBinding(MovieDetailActivity target) {
        // Uses the window's decor view as the search root, which covers the whole content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MovieDetailActivity_ViewBinding(final MovieDetailActivity target, View source) {
        this.target = target;
        // Each lookup throws with the quoted description when the ID is absent under source, so a
        // layout missing any of these views fails binding at once; the AsType variants also check
        // the view's class.
        target.contentView = Utils.findRequiredView(source, R.id.sv_movie_detail, "field 'contentView'");
        target.posterView = Utils.findRequiredViewAsType(source, R.id.iv_movie_detail_poster, "field 'posterView'", ImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_name, "field 'nameView'", TextView.class);
        target.openingDateView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_opening_date, "field 'openingDateView'", TextView.class);
        // The trailer button is looked up once and used both for the field and for the click
        // binding, so its description names both.
        View view = Utils.findRequiredView(source, R.id.ib_movie_detail_trailer, "field 'trailerButton' and method 'clickTrailer'");
        target.trailerButton = Utils.castView(view, R.id.ib_movie_detail_trailer, "field 'trailerButton'", ImageButton.class);
        trailerClickView = view;
        // The debouncing listener drops rapid repeat clicks before they reach clickTrailer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.clickTrailer(); }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.lo_movie_detail_tab, "field 'tabLayout'", TabLayout.class);
        target.dateView = Utils.findRequiredView(source, R.id.hsv_movie_detail_date, "field 'dateView'");
        target.dateLayout = Utils.findRequiredViewAsType(source, R.id.lo_movie_detail_date, "field 'dateLayout'", LinearLayout.class);
        target.sessionLayout = Utils.findRequiredViewAsType(source, R.id.lo_movie_detail_session, "field 'sessionLayout'", LinearLayout.class);
        target.infoView = Utils.findRequiredView(source, R.id.lo_movie_detail_info, "field 'infoView'");
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_description, "field 'descriptionView'", TextView.class);
        target.genreTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_genre_title, "field 'genreTitleView'", TextView.class);
        target.genreView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_genre, "field 'genreView'", TextView.class);
        target.classTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_class_title, "field 'classTitleView'", TextView.class);
        target.classView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_class, "field 'classView'", TextView.class);
        target.languageTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_language_title, "field 'languageTitleView'", TextView.class);
        target.languageView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_language, "field 'languageView'", TextView.class);
        target.durationTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_duration_title, "field 'durationTitleView'", TextView.class);
        target.durationView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_duration, "field 'durationView'", TextView.class);
        target.directorTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_director_title, "field 'directorTitleView'", TextView.class);
        target.directorView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_director, "field 'directorView'", TextView.class);
        target.actorTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_actor_title, "field 'actorTitleView'", TextView.class);
        target.actorView = Utils.findRequiredViewAsType(source, R.id.tv_movie_detail_actor, "field 'actorView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieDetailActivity target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;
        // Nulling the fields drops the activity's references to the layout's views.
        target.contentView = null;
        target.posterView = null;
        target.nameView = null;
        target.openingDateView = null;
        target.trailerButton = null;
        target.tabLayout = null;
        target.dateView = null;
        target.dateLayout = null;
        target.sessionLayout = null;
        target.infoView = null;
        target.descriptionView = null;
        target.genreTitleView = null;
        target.genreView = null;
        target.classTitleView = null;
        target.classView = null;
        target.languageTitleView = null;
        target.languageView = null;
        target.durationTitleView = null;
        target.durationView = null;
        target.directorTitleView = null;
        target.directorView = null;
        target.actorTitleView = null;
        target.actorView = null;
        // The removed listener refers to the activity, so detaching it drops that reference from
        // the button.
        trailerClickView.setOnClickListener(null);
        trailerClickView = null;
    }
}
