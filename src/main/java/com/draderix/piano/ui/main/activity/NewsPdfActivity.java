/*
 * Shows one practice book. The title comes from the title extra, and the asset named by pdf_url is
 * copied into the cache folder. Each PDF page is then rendered into a white bitmap and stacked as
 * an image in ll_pages. An IOException from copying, opening or rendering is logged, and any pages
 * already added stay on screen.
 */
package com.draderix.piano.ui.main.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draderix.piano.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Shows a practice book: its title and the pages of the asset named by pdf_url.
 */
public class NewsPdfActivity extends Activity {
    public static final String TAG = "NewsPdfActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_pdf);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        LinearLayout pages = findViewById(R.id.ll_pages);
        String name = getIntent().getStringExtra("pdf_url");
        // PdfRenderer needs a seekable file, so the asset is copied out first.
        File file = new File(getCacheDir(), name);
        try (InputStream in = getAssets().open(name)) {
            // REPLACE_EXISTING lets a reopened book overwrite its earlier copy instead of failing.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Closing the renderer also closes the descriptor it was given.
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    // PdfRenderer allows one open page at a time, so each page is closed before
                    // the next one opens.
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        // Page sizes are in points, one pixel each, so a 595 by 842 page gives a
                        // 595 by 842 bitmap.
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        // render paints only the page content, so without this fill the unpainted
                        // areas would stay transparent.
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView view = new ImageView(this);
                        view.setImageBitmap(bitmap);
                        pages.addView(view);
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot open " + name, e);
        }
    }
}
