/*
 * Renders PDF pages to bitmaps with pdfbox-android and shows them in one of three stacked
 * children: an ImageView for the current page, a RecyclerView with one row per page, or a message.
 * loadBook opens the document, and showPages picks the visible child from the document and the
 * continuous flag. The field page is the shared cursor that paging moves and that scrolling in
 * continuous mode updates. Pages are rendered on the calling thread whenever they are shown, and
 * closeBook releases the document.
 */
package com.cyvilix.pdf.bookreader.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.pdf.bookreader.R;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Shows a PDF book with pdfbox-android: one page at a time in paging mode, or every page in one
 * vertical scroll in continuous mode. Pages are drawn with a transparent ground over the page
 * colour. A file that can't be read leaves a message in place of the pages.
 */
public class FBReaderView extends FrameLayout {
    /** The one page shown in paging mode. */
    public ImageView pageView;
    /** All pages, one under the other, in continuous mode. */
    public RecyclerView pagesView;
    /** Shown instead of the pages when the book can't be opened. */
    public TextView messageView;

    /**
     * Null while no book is open; renderer is set and cleared with it, and drawing is reached only
     * when document is set, through showPages or a page count above zero.
     */
    PDDocument document;
    PDFRenderer renderer;
    /**
     * Current page index, reset to 0 on every load, even a failed one.
     */
    int page;
    boolean continuous;
    /**
     * White until setPageColor; painted behind each page bitmap in both modes.
     */
    int pageColor = Color.WHITE;
    LinearLayoutManager layoutManager;
    /**
     * Field initialisers run before the constructor body, so the adapter exists when create()
     * attaches it.
     */
    PagesAdapter adapter = new PagesAdapter();

    public FBReaderView(Context context) {
        super(context);
        create();
    }

    public FBReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        create();
    }

    public FBReaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        create();
    }

    void create() {
        // The view itself holds the focus, so the key listener set on it sees the keys.
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Blocking descendants stops the RecyclerView from taking the focus away from this view.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

        pageView = new ImageView(getContext());
        pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        pagesView = new RecyclerView(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        pagesView.setLayoutManager(layoutManager);
        pagesView.setAdapter(adapter);
        pagesView.setVisibility(GONE);
        pagesView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a real scroll moves the current page; jumps set it themselves.
                if (dy != 0 && layoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION)
                    page = layoutManager.findFirstVisibleItemPosition();
            }
        });
        addView(pagesView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        messageView = new TextView(getContext());
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(GONE);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Opens the book at uri (a content or file uri, or a plain path) on its first page.
     */
    public void loadBook(Uri uri) {
        // Any open book is closed first, so its document is released before another is loaded.
        closeBook();
        // The resource loader must be set up before PDDocument.load; calling init on every load
        // keeps that order without a separate setup step.
        PDFBoxResourceLoader.init(getContext().getApplicationContext());
        // A uri without a scheme is treated as a file path; content and file uris both go through
        // the ContentResolver.
        try (InputStream is = uri.getScheme() == null ? new FileInputStream(uri.getPath())
                : getContext().getContentResolver().openInputStream(uri)) {
            document = PDDocument.load(is);
            renderer = new PDFRenderer(document);
        } catch (Exception e) {
            Log.e("FBReaderView", "can't open " + uri, e);
            // Closing on failure drops a half-set document, so showPages sees no book and reveals
            // the message.
            closeBook();
            messageView.setText(getContext().getString(R.string.reader_cannot_open, uri.getLastPathSegment()));
        }
        page = 0;
        // The adapter learns the new page count before showPages scrolls to page 0.
        adapter.notifyDataSetChanged();
        showPages();
    }

    public void closeBook() {
        if (document != null) {
            try {
                document.close();
            } catch (Exception e) {
                Log.e("FBReaderView", "close", e);
            }
        }
        document = null;
        renderer = null;
    }

    public int getPageCount() {
        // Zero with no book, so gotoPage rejects every index and the continuous list has no rows.
        return document == null ? 0 : document.getNumberOfPages();
    }

    /** Index of the page shown, 0 for the first. */
    public int getCurrentPage() {
        return page;
    }

    public boolean nextPage() {
        return gotoPage(page + 1);
    }

    public boolean previousPage() {
        return gotoPage(page - 1);
    }

    /**
     * Bounds check against the open document: with 10 pages, gotoPage(10) and gotoPage(-1) return
     * false and leave the page unchanged; with no book every call returns false.
     */
    boolean gotoPage(int p) {
        if (p < 0 || p >= getPageCount())
            return false;
        page = p;
        showPages();
        return true;
    }

    public boolean isContinuous() {
        return continuous;
    }

    /** Continuous: all pages in one scroll; otherwise one page at a time. Keeps the current page. */
    public void setContinuous(boolean continuous) {
        if (this.continuous == continuous)
            return;
        this.continuous = continuous;
        // showPages either scrolls to or renders the current page, so switching mode keeps the
        // reader's place.
        showPages();
    }

    public int getPageColor() {
        return pageColor;
    }

    public void setPageColor(int color) {
        pageColor = color;
        pageView.setBackgroundColor(color);
        // Rebinding every row redraws it with the new background; the single paging view needs
        // only its background changed.
        adapter.notifyDataSetChanged();
    }

    void showPages() {
        boolean open = document != null;
        messageView.setVisibility(open ? GONE : VISIBLE);
        pageView.setVisibility(open && !continuous ? VISIBLE : GONE);
        pagesView.setVisibility(open && continuous ? VISIBLE : GONE);
        if (!open) {
            // Dropping the bitmap lets the last page's memory go when no book is open.
            pageView.setImageDrawable(null);
        } else if (continuous) {
            // Offset 0 puts the top of the current page at the top of the list; rows render as
            // they bind.
            layoutManager.scrollToPositionWithOffset(page, 0);
        } else {
            pageView.setImageBitmap(renderPage(page));
        }
    }

    /**
     * Draws page p as wide as this view (the screen before layout). Null when the page can't be
     * drawn, which leaves it blank.
     */
    Bitmap renderPage(int p) {
        try {
            PDRectangle box = document.getPage(p).getCropBox();
            // Before layout getWidth() is 0, so the screen width is used. The scale is target
            // width over page width in points: a 612-point page on a 1080-pixel-wide view gives
            // 1080/612 ≈ 1.76, so the bitmap comes out 1080 pixels wide.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            return renderer.renderImage(p, width / box.getWidth(), ImageType.ARGB);
        } catch (Exception e) {
            Log.e("FBReaderView", "can't draw page " + p, e);
            // A null bitmap clears the ImageView, so the page shows as its background colour.
            return null;
        }
    }

    /**
     * One row per page, built in code: full width with wrap-content height and adjusted view
     * bounds, so each page keeps its aspect ratio.
     */
    class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            // The background is set first so the page colour shows behind the transparent bitmap.
            image.setBackgroundColor(pageColor);
            // Each bind renders the page again on the UI thread; nothing is cached between binds.
            image.setImageBitmap(renderPage(position));
        }

        @Override
        public int getItemCount() {
            // Follows the open document, so the list is empty until loadBook notifies the adapter
            // of a new book.
            return getPageCount();
        }
    }
}
