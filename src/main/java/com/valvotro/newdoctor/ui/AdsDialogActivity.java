package com.valvotro.newdoctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.GlideUtils;

/**
 * The home page's popup ad, shown once per ad: the picture "MasterMap" over a dimmed screen with
 * a close button. Tapping the picture opens "linkurl" the way the home banner does (an "http"
 * link as a web page, anything else as an inner link) and closes the popup. The manifest gives it
 * a translucent theme so the home page stays visible behind the dimmed layer.
 */
public class AdsDialogActivity extends Activity {
    @BindView(R.id.im_ad)
    ImageView imAd;
    @BindView(R.id.im_close)
    ImageView imClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_dialog);
        ButterKnife.bind(this);
        final String linkUrl = getIntent().getStringExtra("linkurl");
        GlideUtils.loadcode(getIntent().getStringExtra("MasterMap"), imAd);
        imAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(linkUrl)) {
                    return;
                }
                Intent intent = new Intent(AdsDialogActivity.this, WebViewActivity.class);
                if (linkUrl.startsWith("http")) {
                    intent.putExtra("url", linkUrl);
                    intent.putExtra("type", 31);
                } else {
                    intent.putExtra("innerLink", linkUrl);
                    intent.putExtra("type", 21);
                }
                startActivity(intent);
                finish();
            }
        });
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
