/*
 * Renders a list of editor blocks in a RecyclerView, one row per block, with the layout chosen by
 * the parsed kind of each block. getItemViewType parses each block and maps its kind to a code
 * from 1 to 10, or -1 for any other kind. onCreateViewHolder inflates the holder that matches that
 * code. onBindViewHolder parses the block again and fills the holder, and builds list items, table
 * rows and checkboxes in code. Video blocks get a new ExoPlayer on every bind, and each player
 * goes into a shared list so the host can pause them all or release them. A player is also
 * released when its holder is recycled, and all players are released when the adapter leaves its
 * RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;

import ir.fentatra.cartech.R;
import kotlin.text.StringsKt;

import ir.fentatra.cartech.data.remote.models.BlockDataParsed;
import ir.fentatra.cartech.data.remote.models.EditorBlock;
import ir.fentatra.cartech.data.remote.models.EditorJsContentKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EditorBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of the rows: its size is the item count, and each position is parsed both for type
     * lookup and for binding, so changes must be reported to the adapter.
     */
    @NonNull
    public final List<EditorBlock> blocks;
    @NonNull
    public final List<?> extraBlocks;
    public final BlockListener listener;
    /**
     * Every ExoPlayer created during binding, kept here so pauseAllPlayers and releasePlayers can
     * reach all of them at once.
     */
    public final ArrayList<ExoPlayer> players;

    public EditorBlockAdapter(
            @NonNull List<EditorBlock> blocks,
            @NonNull List<?> extraBlocks,
            BlockListener listener
    ) {
        this.blocks = blocks;
        this.extraBlocks = extraBlocks;
        this.listener = listener;
        players = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    @Override
    public int getItemViewType(int position) {
        Log.i("TAG", "getItemViewType: " + EditorJsContentKt.parsedData(blocks.get(position)));
        // Maps the parsed block kind to a view type code. For example, a Header block yields 2,
        // which onCreateViewHolder turns into a HeaderViewHolder. Any kind not listed yields -1
        // and ends up as an empty view.
        BlockDataParsed res = (EditorJsContentKt.parsedData(blocks.get(position)));
        if (res instanceof BlockDataParsed.Paragraph) return 1;
        if (res instanceof BlockDataParsed.Header) return 2;
        if (res instanceof BlockDataParsed.Image) return 3;
        if (res instanceof BlockDataParsed.Video) return 4;
        if (res instanceof BlockDataParsed.ListBlock) return 5;
        if (res instanceof BlockDataParsed.Table) return 6;
        if (res instanceof BlockDataParsed.Quote) return 7;
        if (res instanceof BlockDataParsed.Delimiter) return 8;
        if (res instanceof BlockDataParsed.Code) return 9;
        if (res instanceof BlockDataParsed.Checklist) return 10;
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 1:
                return new ParagraphViewHolder(
                        Objects.requireNonNull(inflater.inflate(R.layout.block_paragraph, parent, false))
                );
            case 2:
                return new HeaderViewHolder(
                        Objects.requireNonNull(inflater.inflate(R.layout.block_header, parent, false))
                );
            case 3:
                return new ImageViewHolder(
                        this,
                        Objects.requireNonNull(inflater.inflate(R.layout.block_image, parent, false))
                );
            case 4:
                return new VideoViewHolder(
                        this,
                        Objects.requireNonNull(inflater.inflate(R.layout.block_video, parent, false))
                );
            case 5:
                return new ListViewHolder(
                        Objects.requireNonNull(inflater.inflate(R.layout.block_list, parent, false))
                );
            case 6:
                return new TableViewHolder(
                        Objects.requireNonNull(inflater.inflate(R.layout.block_table, parent, false))
                );
            case 7:
                return new QuoteViewHolder(
                        Objects.requireNonNull(inflater.inflate(R.layout.block_quote, parent, false))
                );
            case 8:
                return new DelimiterViewHolder(
                        Objects.requireNonNull(inflater.inflate(R.layout.block_divider, parent, false))
                );
            // Code blocks use the generic TextViewHolder on the code layout, and binding sets the
            // monospace typeface.
            case 9:
                return new TextViewHolder(
                        Objects.requireNonNull(inflater.inflate(R.layout.block_code, parent, false))
                );
            case 10:
                return new ChecklistViewHolder(
                        Objects.requireNonNull(inflater.inflate(R.layout.block_checklist, parent, false))
                );
            // Any other code, such as -1, gets a bare View, so the list still has one holder per
            // block but the row shows nothing.
            default:
                return new EmptyViewHolder(new View(parent.getContext()));
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch parses the block again and casts only when the parsed kind matches the
        // holder, so a mismatch leaves the holder untouched rather than throwing.
        if (holder instanceof ParagraphViewHolder) {
            BlockDataParsed metadata = EditorJsContentKt.parsedData(blocks.get(position));
            BlockDataParsed.Paragraph data = metadata instanceof BlockDataParsed.Paragraph ? (BlockDataParsed.Paragraph) metadata : null;
            if (data != null) {
                TextView textView = ((ParagraphViewHolder) holder).textView;
                textView.setText(Html.fromHtml(data.getText(), Html.FROM_HTML_MODE_COMPACT));
                // Links become tappable only when the text does not start with the given prefix,
                // and the prefix check is case-sensitive.
                if (!StringsKt.startsWith(data.getText(), "iranjib", false)) {
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setLinksClickable(true);
                }
            }

        } else if (holder instanceof HeaderViewHolder) {
            BlockDataParsed metadata = EditorJsContentKt.parsedData(blocks.get(position));
            BlockDataParsed.Header data = metadata instanceof BlockDataParsed.Header ? (BlockDataParsed.Header) metadata : null;
            if (data != null) {
                TextView textView = ((HeaderViewHolder) holder).textView;
                // Converting to a plain string drops inline HTML styling such as bold or links and
                // keeps only the text.
                textView.setText(Html.fromHtml(data.getText(), Html.FROM_HTML_MODE_COMPACT).toString());
            }

        } else if (holder instanceof ImageViewHolder) {
            BlockDataParsed metadata = EditorJsContentKt.parsedData(blocks.get(position));
            BlockDataParsed.Image data = metadata instanceof BlockDataParsed.Image ? (BlockDataParsed.Image) metadata : null;
            if (data != null) {
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                // The same grey placeholder shows while the image loads and after a failed load,
                // so a bad URL leaves the placeholder rather than an empty view.
                Glide.with((imageHolder).itemView.getContext()).load(data.getFile().getUrl())
                        .placeholder(R.drawable.placeholder_curve_grey)
                        .error(R.drawable.placeholder_curve_grey)
                        .into((imageHolder).imageView);
                ((ImageViewHolder) holder).imageView.setOnClickListener(new ClickDispatcher2(11, imageHolder.adapter, data));
            }

        } else if (holder instanceof VideoViewHolder) {
            BlockDataParsed metadata = EditorJsContentKt.parsedData(blocks.get(position));
            BlockDataParsed.Video data = metadata instanceof BlockDataParsed.Video ? (BlockDataParsed.Video) metadata : null;
            if (data != null) {
                final VideoViewHolder videoHolder = (VideoViewHolder) holder;
                // Runs before a new player is made, because a reused holder may still carry the
                // player from its previous binding.
                videoHolder.release();

                final Context context = videoHolder.itemView.getContext();
                final PlayerConfig config = new PlayerConfig(3);
                ExoPlayer player = new ExoPlayer.Builder(context).build();
                // Each bind adds a new entry, so the list holds every player made here until
                // releasePlayers clears it.
                players.add(player);

                videoHolder.playerView.setPlayer(player);
                player.addListener(config);
                // Playback pauses when audio output becomes noisy, for example when headphones are
                // unplugged.
                player.setHandleAudioBecomingNoisy(true);
                player.setMediaItem(MediaItem.fromUri(data.getFile().getUrl()));
                // The media is prepared and buffered, but playback waits for the user to start it.
                player.setPlayWhenReady(false);
                player.prepare();

                ((VideoViewHolder) holder).player = player;
                ((VideoViewHolder) holder).playerView.setFullscreenButtonClickListener(new FullscreenClickListener(videoHolder, context, data, 3));
            }

        } else if (holder instanceof ListViewHolder) {
            BlockDataParsed metadata = EditorJsContentKt.parsedData(blocks.get(position));
            BlockDataParsed.ListBlock data = metadata instanceof BlockDataParsed.ListBlock ? (BlockDataParsed.ListBlock) metadata : null;
            if (data != null) {
                final ListViewHolder listHolder = (ListViewHolder) holder;
                final View itemView = listHolder.itemView;

                ViewGroup container = listHolder.container;
                // Holders are reused, so rows from the previous binding are removed before the new
                // ones are added.
                container.removeAllViews();

                // The style match ignores case, so "Ordered" also numbers the items.
                boolean ordered = StringsKt.equals(data.getStyle(), "ordered", true);
                int index = 0;


                for (String item : data.getItems()) {
                    // The index is incremented before use, so numbering starts at 1: three ordered
                    // items get "1. ", "2. " and "3. ".
                    index++;

                    final TextView textView = new TextView(itemView.getContext());

                    String bullet;
                    if (ordered) {
                        bullet = index + ". ";
                    } else {
                        bullet = "\u2022 ";
                    }

                    // The marker is added before HTML parsing, so it becomes part of the item's
                    // text and styling.
                    textView.setText(Html.fromHtml(bullet + item, Html.FROM_HTML_MODE_COMPACT));

                    // Padding is in pixels, while the text size below is in scaled pixels.
                    textView.setPadding(0, 8, 0, 8);
                    textView.setTextColor(itemView.getContext().getColor(R.color.text_primary));
                    textView.setTextSize(16f);
                    textView.setLineSpacing(0f, 1.2f);

                    container.addView(textView);
                }
            }

        } else if (holder instanceof TableViewHolder) {
            BlockDataParsed metadata = EditorJsContentKt.parsedData(blocks.get(position));
            final BlockDataParsed.Table data = metadata instanceof BlockDataParsed.Table ? (BlockDataParsed.Table) metadata : null;
            if (data != null) {
                final TableViewHolder tableHolder = (TableViewHolder) holder;
                HorizontalScrollView scrollView = tableHolder.scrollView;
                TableLayout tableLayout = tableHolder.tableLayout;
                // Rows from the previous table bound to this holder are removed before rebuilding.
                tableLayout.removeAllViews();

                Context context = tableHolder.itemView.getContext();
                Typeface plainTypeface = ResourcesCompat.getFont(context, R.font.yekan_bakh_400);
                Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.yekan_bakh_500);
                Drawable showDividers = context.getDrawable(R.drawable.table_divider);

                final int headingBgColor = context.getColor(R.color.table_heading_background);
                final int stripeBgColor = context.getColor(R.color.table_stripe_background);
                final int bgColor = context.getColor(R.color.background_primary);
                final int textColor = context.getColor(R.color.text_primary);

                // The column count is the length of the longest row, or 0 when there are no rows.
                // For rows of 2, 3 and 1 cells it is 3, and the shorter rows are padded below with
                // empty cells so the columns line up.
                Integer maxColumn = data.getContent().stream().map(list -> list.size()).max(Integer::compare).orElse(null);
                int columnCount = maxColumn != null ? maxColumn : 0;
                tableHolder.columnCount = columnCount;
                int index = 0;


                for (List<String> row : data.getContent()) {
                    int finalIndex = index++;
                    // Only the first row is a heading, and only when the block says it has
                    // headings.
                    boolean isHeader = data.getWithHeadings() && finalIndex == 0;

                    TableRow rowView = new TableRow(context);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the table
                    // width and wraps its height.
                    rowView.setLayoutParams(new TableLayout.LayoutParams(-1, -2));
                    // 2 is SHOW_DIVIDER_MIDDLE, so the divider drawable appears only between
                    // cells.
                    rowView.setShowDividers(2);
                    rowView.setDividerDrawable(showDividers);

                    // Heading row gets its own color, the other rows alternate with a stripe color
                    int backgroundColor = bgColor;
                    // The first non-heading row is plain in both cases. With headings, rows 0 to 3
                    // are heading, plain, stripe, plain; without headings they are plain, stripe,
                    // plain, stripe.
                    if (isHeader) backgroundColor = headingBgColor;
                    else if (!data.getWithHeadings() && finalIndex % 2 == 1 || data.getWithHeadings() && finalIndex % 2 == 0)
                        backgroundColor = stripeBgColor;
                    rowView.setBackgroundColor(backgroundColor);

                    for (int ci = 0; ci < columnCount; ci++) {
                        final TextView cellView = new TextView(context);
                        // Cells wrap their width, but the holder's minimum width keeps narrow
                        // columns readable, and cells fill the row height.
                        cellView.setLayoutParams(new TableRow.LayoutParams(-2, -1));
                        cellView.setMinWidth(tableHolder.minWidth);
                        // Heading cells are centred, use the bold typeface and 13sp text. Body
                        // cells are start-aligned and vertically centred, and use the regular
                        // typeface and 14sp text.
                        cellView.setGravity(isHeader ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
                        cellView.setTypeface(isHeader ? boldTypeface : plainTypeface);

                        String cellText;
                        // Positions past the end of a shorter row get empty text.
                        if (ci < 0 || ci >= row.size()) {
                            cellText = "";
                        } else {
                            cellText = row.get(ci);
                        }
                        cellView.setText(Html.fromHtml(cellText, Html.FROM_HTML_MODE_COMPACT));
                        cellView.setPadding(tableHolder.paddingHorizontal, tableHolder.paddingVertical, tableHolder.paddingHorizontal, tableHolder.paddingVertical);
                        cellView.setTextSize(isHeader ? 13f : 14f);
                        cellView.setTextColor(textColor);
                        cellView.setLineSpacing(0f, 1.15f);

                        rowView.addView(cellView);
                    }

                    tableLayout.addView(rowView);
                }

                // Resets the horizontal scroll left over from a previous binding. The holder's
                // runnable is then posted so it runs on a later pass of the UI message queue,
                // after these rows are added.
                scrollView.scrollTo(0, 0);
                scrollView.post(new OnAnimationRunnable(24, tableHolder));
            }

        } else if (holder instanceof QuoteViewHolder) {
            BlockDataParsed metadata = EditorJsContentKt.parsedData(blocks.get(position));
            BlockDataParsed.Quote data = metadata instanceof BlockDataParsed.Quote ? (BlockDataParsed.Quote) metadata : null;
            if (data != null) {
                QuoteViewHolder quoteHolder = (QuoteViewHolder) holder;
                TextView subtitleView = quoteHolder.subtitleView;
                TextView titleView = quoteHolder.titleView;

                titleView.setText(Html.fromHtml(data.getText(), Html.FROM_HTML_MODE_COMPACT));
                String caption = data.getCaption();
                // The caption shows only when it is present and not blank. Otherwise it is hidden,
                // so a reused holder does not keep an old caption. Unlike the quote text, the
                // caption is set as raw text.
                if (caption != null && !StringsKt.isBlank(caption)) {
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(data.getCaption());
                } else {
                    subtitleView.setVisibility(View.GONE);
                }
            }

        } else {
            if (holder instanceof DelimiterViewHolder) {
                // A delimiter has nothing to bind
            } else if (holder instanceof TextViewHolder) {
                BlockDataParsed metadata = EditorJsContentKt.parsedData(blocks.get(position));
                BlockDataParsed.Code data = metadata instanceof BlockDataParsed.Code ? (BlockDataParsed.Code) metadata : null;
                if (data != null) {
                    TextView textView = ((TextViewHolder) holder).textView;
                    textView.setTypeface(android.graphics.Typeface.MONOSPACE);
                    // The code is set as raw text without HTML parsing, so any markup inside it
                    // shows literally.
                    textView.setText(data.getCode());
                }

            } else if (holder instanceof ChecklistViewHolder) {
                BlockDataParsed metadata = EditorJsContentKt.parsedData(blocks.get(position));
                BlockDataParsed.Checklist data = metadata instanceof BlockDataParsed.Checklist ? (BlockDataParsed.Checklist) metadata : null;
                if (data != null) {
                    ChecklistViewHolder checklistHolder = (ChecklistViewHolder) holder;
                    View itemView = (checklistHolder).itemView;

                    ViewGroup container = (checklistHolder).container;
                    container.removeAllViews();

                    for (BlockDataParsed.ChecklistItem item : data.getItems()) {
                        final MaterialCheckBox checkBox = new MaterialCheckBox(itemView.getContext());
                        checkBox.setChecked(item.getChecked());
                        // The checkboxes are disabled so they only show the saved state and cannot
                        // be toggled.
                        checkBox.setEnabled(false);
                        checkBox.setText(Html.fromHtml(item.getText(), Html.FROM_HTML_MODE_COMPACT));
                        checkBox.setTextColor(itemView.getContext().getColor(R.color.text_primary));
                        checkBox.setTextSize(16f);
                        checkBox.setPadding(0, 8, 0, 8);
                        container.addView(checkBox);
                    }
                }

            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A recycled video holder releases its player right away rather than waiting for the
        // adapter to detach.
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).release();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Leaving the RecyclerView frees every player this adapter created.
        releasePlayers();
    }

    public final void pauseAllPlayers() {
        List<ExoPlayer> playerList = players;
        for (ExoPlayer exoPlayer : playerList) {
            // Only clears the intent to play: each player keeps its media and position, so it can
            // resume later.
            exoPlayer.setPlayWhenReady(false);
        }
    }

    public final void releasePlayers() {
        List<ExoPlayer> playerList = players;
        for (ExoPlayer player : playerList) {
            // Each player is stopped and then released, and a released player cannot be used
            // again.
            player.stop();
            player.release();
        }

        // The list is cleared so later calls do not touch released players and new binds start a
        // fresh list.
        players.clear();
    }


}
