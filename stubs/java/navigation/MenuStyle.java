// Stand-in for Material's NavigationMenuPresenter as its adapter reads it: the menu and the
// look of its rows.
package navigation;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import menu.MenuBuilder;

public class MenuStyle {

    public MenuBuilder menu;
    public LayoutInflater inflater;
    public View headerView;
    public View.OnClickListener onClickListener;
    public int separatorPadding;
    public int dividerInsetStart;
    public int dividerInsetEnd;
    public int subheaderTextAppearance;
    public int subheaderInsetStart;
    public int subheaderInsetEnd;
    public ColorStateList subheaderColor;
    public ColorStateList iconTintList;
    public int textAppearance;
    public ColorStateList textColor;
    public Drawable itemBackground;
    public Drawable itemForeground;
    public int itemHorizontalPadding;
    public int itemVerticalPadding;
    public int itemIconPadding;
    public boolean hasCustomIconSize;
    public int itemIconSize;
    public int itemMaxLines;
    public int itemStyle;
}
