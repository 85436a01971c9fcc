/*
 * Works as one of two adapters, chosen by which constructor is called. Mode 0 binds Song rows of
 * the playing queue and highlights the entry that matches AppState's current play position. Mode 1
 * flattens a MenuStyle's menu into a list of header, separator, subheader and item rows through
 * rebuildItems, and binds each row by its view type. The fields context, config and updating take
 * on different types and meanings in each mode, so every method checks mode before casting them.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;
import com.gardato.activity.PlayerService;
import com.google.android.material.internal.NavigationMenuItemView;

import androidx.core.content.ContextCompat;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.ui.ClickHandler;
import app.ui.QueuePlayCallback;
import app.ui.StubClickListener;
import menu.MenuBuilder;
import menu.MenuItemImpl;
import app.model.Song;
import navigation.AdViewHolder;
import navigation.BaseViewHolder;
import navigation.HeaderItem;
import navigation.HeaderViewHolder;
import navigation.ListItem;
import navigation.MenuItemRow;
import navigation.MenuStyle;
import navigation.RowClickListener;
import navigation.SeparatorItem;
import app.state.AppState;
import text.TextViewHelper;
import util.ColorUtil;
import view.ViewCompat;
import view.ViewUtils;

import java.util.ArrayList;

public final class QueueAdapter extends RecyclerView.Adapter {

    // 0: playing queue rows, 1: navigation menu rows
    public final int mode;
    /**
     * Holds Song objects in mode 0 and ListItem rows in mode 1. In mode 1 rebuildItems replaces
     * the contents in place, so the list object never changes.
     */
    public final ArrayList items;
    // Context in mode 0, checked menu item in mode 1
    public Object context;
    /**
     * Holds a QueuePlayCallback in mode 0 and a MenuStyle in mode 1; the casts in the methods
     * below rely on this.
     */
    public final Object config;
    // Night theme flag in mode 0, rebuild guard in mode 1
    public boolean updating;

    /**
     * Reads the theme flag once at construction; onBindViewHolder uses it to choose the night or
     * light placeholder image.
     */
    public QueueAdapter(Context context, ArrayList items, QueuePlayCallback queuePlayCallback) {
        this.mode = 0;
        this.items = items;
        this.context = context;
        this.config = queuePlayCallback;
        updating = new ThemeEngine(context).getIsThemeMode();
    }

    /**
     * In both modes the id is simply the position, so it changes whenever a row moves.
     */
    @Override
    public long getItemId(int position) {
        if (mode != 0) {return position;}
        switch (mode) {
            default:
                return position;
        }
    }

    // mode 1
    public QueueAdapter(MenuStyle menu) {
        this.mode = 1;
        this.config = menu;
        this.items = new ArrayList();
        rebuildItems();
    }

    /**
     * If a call arrives while a rebuild is already running, it returns at once and leaves the list
     * to that earlier call. The flag is cleared only at the end.
     */
    public void rebuildItems() {
        if (updating) {
            return;
        }
        updating = true;

        // A rebuild always starts from an empty list with the header at index 0, so every menu row
        // sits at index 1 or later.
        items.clear();
        items.add(new HeaderItem());

        // currentGroup starts at -1, so the first plain item always begins a new group.
        int currentGroup = -1;
        boolean currentGroupHasIcons = false;
        int currentGroupStartIndex = 0;

        // Convert menu items to view binders
        MenuStyle config = (MenuStyle) this.config;
        final int menuSize = config.menu.l().size();
        for (int i = 0; i < menuSize; i++) {
            MenuItemImpl item = (MenuItemImpl) config.menu.l().get(i);

            // A checked item becomes the single selection through select, which unchecks whatever
            // item was selected before.
            if (item.isChecked()) {
                select(item);
            }
            if (item.isCheckable()) {
                item.g(false);
            }

            if (item.hasSubMenu()) {
                // Add the submenu header
                MenuBuilder subMenu = item.o;
                // A submenu with no visible items adds no rows at all, not even a separator.
                if (subMenu.hasVisibleItems()) {
                    // Each submenu gets a separator before it unless it is the first menu item.
                    // The separator has top padding only.
                    if (i != 0) {
                        items.add(new SeparatorItem(config.separatorPadding, 0));
                    }
                    items.add(new MenuItemRow(item));
                    // This index points just past the subheader row, so the icon back-fill below
                    // touches only the submenu's own rows.
                    int subItemStartIndex = items.size();

                    // Add the submenu items
                    boolean subItemsHaveIcon = false;
                    final int subMenuSize = subMenu.size();
                    for (int j = 0; j < subMenuSize; j++) {
                        MenuItemImpl subMenuItem = (MenuItemImpl) subMenu.getItem(j);
                        if (!subMenuItem.isVisible()) {
                            continue;
                        }
                        // A single visible sub item that has an icon is enough to flag the whole
                        // block.
                        if (!subItemsHaveIcon && subMenuItem.getIcon() != null) {
                            subItemsHaveIcon = true;
                        }
                        if (subMenuItem.isCheckable()) {
                            subMenuItem.g(false);
                        }
                        if (subMenuItem.isChecked()) {
                            select(subMenuItem);
                        }
                        items.add(new MenuItemRow(subMenuItem));
                    }

                    // Update all sub items to add padding if have the icon
                    if (subItemsHaveIcon) {
                        // For example, with a subheader at index 3 and visible sub items at 4 to
                        // 6, one of which has an icon, rows 4, 5 and 6 all get needsEmptyIcon set
                        // to true.
                        for (int k = subItemStartIndex, size = items.size(); k < size; k++) {
                            ((MenuItemRow) items.get(k)).needsEmptyIcon = true;
                        }
                    }
                }
            } else {
                // A group starts whenever item.b differs from the last value seen. For example,
                // with 5 rows already in the list and i not 0, the separator goes to index 5 and
                // currentGroupStartIndex becomes 6. This keeps the separator out of the back-fill
                // range, where the cast to MenuItemRow would fail.
                if (currentGroup != item.b) {
                    currentGroupStartIndex = items.size();
                    currentGroup = item.b;
                    currentGroupHasIcons = item.getIcon() != null;
                    if (i != 0) {
                        currentGroupStartIndex++;
                        items.add(new SeparatorItem(config.separatorPadding, config.separatorPadding));
                    }
                } else if (!currentGroupHasIcons && item.getIcon() != null) {
                    currentGroupHasIcons = true;
                    int maxIndex = items.size();
                    for (int k = currentGroupStartIndex; k < maxIndex; k++) {
                        ((MenuItemRow) items.get(k)).needsEmptyIcon = true;
                    }
                }
                MenuItemRow menuItemRow = new MenuItemRow(item);
                // The new row takes the group's current flag, so items added after the first icon
                // are marked as well.
                menuItemRow.needsEmptyIcon = currentGroupHasIcons;
                items.add(menuItemRow);
            }
        }

        updating = false;
    }

    /**
     * In mode 1 the context field holds the checked item. Selecting the same item again, or an
     * item that is not checkable, changes nothing.
     */
    public void select(MenuItemImpl item) {
        if ((MenuItemImpl) context == item) {
            return;
        }
        if (!item.isCheckable()) {
            return;
        }
        // The old selection is unchecked before the new one is stored and checked, so this method
        // leaves at most one item checked.
        if (context != null) {
            ((MenuItemImpl) context).setChecked(false);
        }

        context = item;
        item.setChecked(true);
    }

    @Override
    public int getItemCount() {
        if (mode != 0) {return items.size();}
        switch (mode) {
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                final AudioListViewHolder music = (AudioListViewHolder) holder;
                Song item = (Song) items.get(position);

                music.songName.setText(item.title);
                ImageRequest request = ImageLoader.get().load(item.imageUrl);
                // The image is resized to 200 by 200 before loading, whatever the source size.
                request.data.resize(200, 200);
                request.icon(updating ? R.drawable.placeholder_song_night :
                        R.drawable.placeholder_song_light);
                request.getBitmap(music.songImage, null);
                music.moveButton.setOnClickListener(new StubClickListener(5));

                // The option button is hidden only on a row whose song id matches the song at
                // AppState.playPosition, and only if that play position is not greater than the
                // row's adapter position. For example, with playPosition 2, rows 0 and 1 always
                // show the button.
                if (AppState.playPosition <= music.getAdapterPosition()
                        && ((Song) AppState.playQueue.get(AppState.playPosition)).id.equals(((Song) items.get(position)).id)) {
                    music.optionButton.setVisibility(View.INVISIBLE);
                } else {
                    music.optionButton.setVisibility(View.VISIBLE);
                }

                // This uses the same match as above but also requires the player to be running.
                // Both branches set every view, because a recycled holder may still show the
                // highlight from an earlier bind.
                if (PlayerService.isPlaying() && AppState.playPosition <= music.getAdapterPosition()
                        && ((Song) AppState.playQueue.get(AppState.playPosition)).id.equals(((Song) items.get(position)).id)) {
                    music.equalizer.setVisibility(View.VISIBLE);
                    music.equalizer.a();
                    music.playButton.setVisibility(View.GONE);
                    music.rootLayout.setBackgroundColor(ColorUtil.getSelectedBackground((Context) context));
                    music.songName.setTextColor(ColorUtil.getSelectedTextColor((Context) context));
                } else {
                    music.equalizer.setVisibility(View.GONE);
                    music.equalizer.b();
                    music.playButton.setVisibility(View.VISIBLE);
                    music.rootLayout.setBackgroundColor(ContextCompat.getColor((Context) context, android.R.color.transparent));
                    music.songName.setTextColor(ColorUtil.getTextColor((Context) context));
                }
                // A null artist is shown as an empty string.
                String artist = item.artist == null ? "" : item.artist;
                music.songCategory.setText(artist);

                music.optionButton.setOnClickListener(new ClickHandler(5, this, music));
                // The root row click is handed the adapter, the song, the holder and the value 3.
                music.rootLayout.setOnClickListener(new com.applovin.impl.adview.activity.b.m_2(this, item, music, 3));
                break;
            }
            default: {
                BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                // Mode 1 binds by the view type from getItemViewType: 0 menu item, 1 subheader, 2
                // separator, 3 header.
                int viewType = getItemViewType(position);
                MenuStyle config = (MenuStyle) this.config;
                switch (viewType) {
                    case 2:
                        SeparatorItem separatorItem = (SeparatorItem) items.get(position);
                        // The horizontal insets come from the shared config; the vertical padding
                        // comes from the separator row itself.
                        baseViewHolder.itemView.setPadding(config.dividerInsetStart,
                                separatorItem.paddingTop, config.dividerInsetEnd, separatorItem.paddingBottom);
                        break;
                    // The header view arrives ready-made from the config, so there is nothing to
                    // bind.
                    case 3:
                        break;
                    case 1:
                        TextView textView = (TextView) baseViewHolder.itemView;
                        MenuItemImpl item = ((MenuItemRow) items.get(position)).menuItem;
                        textView.setText(item.e);

                        TextViewHelper.setTextAppearance(textView, config.subheaderTextAppearance);
                        textView.setPadding(config.subheaderInsetStart, textView.getPaddingTop(), config.subheaderInsetEnd, textView.getPaddingBottom());
                        // The subheader text color is overridden only when the config sets one;
                        // otherwise the text appearance's color stays.
                        if (config.subheaderColor != null) { textView.setTextColor(config.subheaderColor);}

                        // The boolean tells RowClickListener whether the row is a subheader (true)
                        // or a menu item (false).
                        ViewCompat.r(textView, new RowClickListener(this, position, true));
                        break;
                    case 0:
                        NavigationMenuItemView itemView = (NavigationMenuItemView) baseViewHolder.itemView;
                        itemView.setIconTintList(config.iconTintList);
                        itemView.setTextAppearance(config.textAppearance);
                        if (config.textColor != null) {
                            itemView.setTextColor(config.textColor);
                        }
                        // Each row gets its own drawable, built from the shared constant state,
                        // instead of all rows sharing one background instance.
                        Drawable drawable = config.itemBackground != null ? config.itemBackground.getConstantState().newDrawable() : null;

                        ViewUtils.setBackground(itemView, drawable);
                        // Set ripple foreground
                        if (config.itemForeground != null) {
                            itemView.setForeground(config.itemForeground.getConstantState().newDrawable());
                        }
                        final MenuItemRow menuItemRow = (MenuItemRow) items.get(position);

                        itemView.setNeedsEmptyIcon(menuItemRow.needsEmptyIcon);

                        itemView.setPadding(config.itemHorizontalPadding, config.itemVerticalPadding, config.itemHorizontalPadding, config.itemVerticalPadding);
                        itemView.setIconPadding(config.itemIconPadding);
                        // The icon size is applied only when the config marks it as custom;
                        // otherwise the view keeps its own size.
                        if (config.hasCustomIconSize) {
                            itemView.setIconSize(config.itemIconSize);
                        }
                        itemView.setMaxLines(config.itemMaxLines);
                        itemView.y = config.itemStyle;

                        itemView.b(menuItemRow.menuItem);

                        ViewCompat.r(itemView, new RowClickListener(this, position, false));
                        break;
                }
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Maps mode 1 view types to holders: 0 builds an AdViewHolder with the config's click
        // listener, 1 and 2 build HeaderViewHolder with 2 and 1 respectively, and 3 wraps the
        // config's header view.
        if (mode != 0) {
            MenuStyle config = (MenuStyle) this.config;
            switch (viewType) {
                case 0:
                    return new AdViewHolder(config.inflater, parent, config.onClickListener);
                case 1:
                    return new HeaderViewHolder(2, config.inflater, parent);
                case 2:
                    return new HeaderViewHolder(1, config.inflater, parent);
                case 3:
                    return new HeaderViewHolder(config.headerView);
                default:
                    // getItemViewType returns only 0 to 3 or throws, so this null is not reached
                    // for rows it produced.
                    return null;
            }
        }
        switch (mode) {
            default:
                // Every mode 0 row uses the playing queue layout.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_playing_queue, parent, false);
                return new AudioListViewHolder(view);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only mode 1 rows need cleanup; mode 0 rows are fully reset on every bind.
        if (mode != 1) {
            return;
        }
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // For AdViewHolder rows, any child views under itemView.A and the compound drawables on
        // itemView.z are cleared, so nothing from the last bind carries into the next one.
        if (baseViewHolder instanceof AdViewHolder) {
            NavigationMenuItemView itemView = (NavigationMenuItemView) baseViewHolder.itemView;
            if (itemView.A != null) {
                itemView.A.removeAllViews();
            }
            itemView.z.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Mode 0 has a single view type, so every position returns 0.
        if (mode != 1) {return 0;}
        // 0: menu item, 1: subheader, 2: separator, 3: header
        ListItem item = (ListItem) items.get(position);
        if (item instanceof SeparatorItem) {
            return 2;
        }
        if (item instanceof HeaderItem) {
            return 3;
        }
        if (item instanceof MenuItemRow) {
            MenuItemRow menuItemRow = (MenuItemRow) item;
            // A menu item that has a submenu becomes a subheader row (type 1); any other menu item
            // is a plain item row (type 0).
            return menuItemRow.menuItem.hasSubMenu() ? 1 : 0;
        }
        // Any other ListItem subclass in the list stops binding with a RuntimeException.
        throw new RuntimeException("Unknown item type.");
    }
}
