// Stand-in for the Google Mobile Ads SDK's banner view (no registry serves the SDK): it takes the
// ad size it is given and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import d.e.b.b.a.f_2;

public class AdView extends View {
    private f_2 adSize = f_2.o;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
