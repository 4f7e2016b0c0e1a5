/*
 * Builds the about screen as three MaterialAboutLibrary cards. The first shows app info, the
 * installed version and a link to the open-source licenses. The second holds contact links, and
 * the third holds Google Play links. Each clickable entry starts an activity: either the licenses
 * screen or an ACTION_VIEW intent whose URL comes from a string resource. The version line is read
 * from the package manager at build time, with a string resource as fallback.
 */
package com.pelbevik.android.kisahmuslim.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.danielstone.materialaboutlibrary.MaterialAboutFragment;
import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.items.MaterialAboutTitleItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.pelbevik.android.kisahmuslim.R;

public class AboutFragment extends MaterialAboutFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this fragment instance across configuration changes such as rotation instead of
        // recreating it along with the activity.
        setRetainInstance(true);
    }

    @Override
    protected MaterialAboutList getMaterialAboutList(Context c) {
        // Items show in the order they are added; the version entry's subtext is computed once,
        // when the list is built.
        MaterialAboutCard appInfoCard = new MaterialAboutCard.Builder()
                .addItem(new MaterialAboutTitleItem.Builder()
                        .text(R.string.app_name)
                        .desc(R.string.app_copyright)
                        .icon(R.mipmap.ic_launcher)
                        .setOnClickAction(() -> {

                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_version_title)
                        .subText(getVersionName())
                        .icon(R.drawable.ic_information_outline_black_24dp)
                        .setOnClickAction(() -> {

                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_license)
                        .icon(R.drawable.ic_book_variant_black_24dp)
                        .setOnClickAction(() -> {
                            // Opens the screen from the Google Play services oss-licenses library
                            // that lists the licenses of bundled dependencies.
                            startActivity(new Intent(getContext(), OssLicensesMenuActivity.class));
                        })
                        .build())
                .build();

        MaterialAboutCard contactCard = new MaterialAboutCard.Builder()
                .title(R.string.about_contact)
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_website)
                        .subText(R.string.about_website_url)
                        .icon(R.drawable.ic_earth_black_24dp)
                        .setOnClickAction(() -> {
                            // Each contact entry is an ACTION_VIEW intent on a URL from string
                            // resources, so the system chooses the handling app, such as a
                            // browser. Changing a link means editing the string, not this code.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_website_url))));
                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_fb)
                        .icon(R.drawable.ic_facebook_box_black_24dp)
                        .setOnClickAction(() -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_fb_url))));
                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_twitter)
                        .icon(R.drawable.ic_twitter_box_black_24dp)
                        .setOnClickAction(() -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_twitter_url))));
                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_youtube)
                        .icon(R.drawable.ic_youtube_play_black_24dp)
                        .setOnClickAction(() -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_youtube_url))));
                        })
                        .build())
                .build();

        MaterialAboutCard googlePlayCard = new MaterialAboutCard.Builder()
                .title(R.string.about_google_play)
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_google_play_rate)
                        .icon(R.drawable.ic_heart_box_outline_black_24dp)
                        .setOnClickAction(() -> {
                            // Same ACTION_VIEW approach with the data URI set separately; the
                            // target comes from the rate-URL string resource.
                            Intent googlePlayIntent = new Intent(Intent.ACTION_VIEW);
                            googlePlayIntent.setData(Uri.parse(getString(R.string.about_google_play_rate_url)));
                            startActivity(googlePlayIntent);
                        })
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_google_play_pelbevik)
                        .icon(R.drawable.ic_google_play_black_24dp)
                        .setOnClickAction(() -> {
                            Intent googlePlayIntent = new Intent(Intent.ACTION_VIEW);
                            googlePlayIntent.setData(Uri.parse(getString(R.string.about_google_play_pelbevik_url)));
                            startActivity(googlePlayIntent);
                        })
                        .build())
                .build();

        // Cards appear in the order they are added: app info, contact, then Google Play.
        return new MaterialAboutList.Builder()
                .addCard(appInfoCard)
                .addCard(contactCard)
                .addCard(googlePlayCard)
                .build();
    }

    /**
     * The fragment must be attached, because getActivity() supplies both the package manager and
     * the fallback string.
     */
    public String getVersionName() {
        PackageInfo packageInfo = null;
        try {
            // Flag 0 requests only the basic package info, which already includes versionName.
            packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the lookup threw NameNotFoundException, packageInfo is still null and the
        // about_version_number string is shown instead.
        return packageInfo != null ? packageInfo.versionName : getActivity().getString(R.string.about_version_number);
    }

    @Override
    protected int getTheme() {
        // Style that MaterialAboutFragment applies to this screen.
        return R.style.AppTheme_About;
    }
}
