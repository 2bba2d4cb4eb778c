/*
 * Supplies the intro pages, one inflated layout per drawable in a fixed array, each showing that
 * image. Each page view serves as its own key, which is why isViewFromObject compares by identity
 * and destroyItem casts the key back to a View.
 */
package com.fentenex.android.view.intro;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fentenex.android.R;

public class IntroPagerAdapter extends PagerAdapter {

    /**
     * Page order; getCount returns this array's length, six, so valid positions run from 0 to 5.
     */
    private int[] images = {R.drawable.img_intro_01, R.drawable.img_intro_02, R.drawable.img_intro_03,
            R.drawable.img_intro_04, R.drawable.img_intro_05, R.drawable.img_intro_06};

    IntroPagerAdapter() {

    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without attaching so that layout params come from the container. The view is
        // then added by hand, as a PagerAdapter must do in instantiateItem.
        View group = layoutInflater.inflate(R.layout.layout_intro_pager_adapter, container, false);
        ImageView img = group.findViewById(R.id.iv_intro);
        img.setImageResource(images[position]);
        container.addView(group);
        return group;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
