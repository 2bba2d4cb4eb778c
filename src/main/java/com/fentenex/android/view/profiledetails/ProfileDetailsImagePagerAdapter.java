package com.fentenex.android.view.profiledetails;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fentenex.android.R;
import com.fentenex.android.domain.custom.GlideApp;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.ImageData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One page per profile photo. On the profile screen the photos fill their page (cropped, main
 * size) and a tap opens the full-screen preview at that photo; in the preview dialog (type set to
 * true) each photo is shown whole in its original size.
 */
public class ProfileDetailsImagePagerAdapter extends PagerAdapter {

    private List<ImageData> imageList = new ArrayList<>();
    /**
     * True inside the image preview dialog, false on the profile screen.
     */
    private boolean isPreview = false;

    @Inject
    public ProfileDetailsImagePagerAdapter() {

    }

    public void setImageList(List<ImageData> imageList) {
        this.imageList = imageList == null ? new ArrayList<>() : imageList;
    }

    public void setType(boolean isPreview) {
        this.isPreview = isPreview;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(isPreview);
        imageView.setScaleType(isPreview ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        ImageData imageData = imageList.get(position);
        GlideApp.with(context)
                .load(isPreview ? imageData.getOriginal() : imageData.getMain())
                .placeholder(R.drawable.ic_user_default)
                .into(imageView);
        if (!isPreview) {
            imageView.setOnClickListener(v -> DialogOps.showImagePreviewDialog(context, imageList, position));
        }
        // The page is added to the container by hand, so destroyItem must remove that same view.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Every page is rebuilt after notifyDataSetChanged, so a new image list replaces the old pages.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
