/*
 * Holds eight untyped fields that the two constructors fill in two unrelated ways: one builds a
 * graph of value providers from an AppModule, and the other loads material calendar item styles
 * and a fill paint from a Context theme. Readers must know which constructor ran before they cast
 * a field.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.s_2;

import attrs.AttributeResolver;
import caching.CachingProvider;
import colors.ColorResources;

import com.gardato.R;
import com.google.android.material.datepicker.k_2;

import factories.CombinedFactory;
import modules.AppModule;
import modules.ModuleProviderFactory;
import providers.ValueProvider;
import styleables.Styleables;

public final class e_2 {
    /**
     * Each field's type and meaning depend on the constructor that filled it.
     */
    public Object a;
    public Object g;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object h;

    // Wires the module's providers; all but the third module provider are cached.
    public e_2(AppModule module) {
        // a holds the instance itself.
        a = this;
        b = CachingProvider.wrap(new ModuleProviderFactory(module, 0));
        c = CachingProvider.wrap(new ModuleProviderFactory(module, 2));
        d = new ModuleProviderFactory(module, 1);
        // b, c and d must be assigned before this point, because each combined factory receives
        // all three. e, f, g and h get kinds 2, 3, 0 and 1, so kind numbers do not follow field
        // order.
        e =
                CachingProvider.wrap(new CombinedFactory((ValueProvider) b, (ValueProvider) c, (ValueProvider) d, 2));
        f = CachingProvider.wrap(new CombinedFactory((ValueProvider) b, (ValueProvider) c, (ValueProvider) d, 3));
        g = CachingProvider.wrap(new CombinedFactory((ValueProvider) b, (ValueProvider) c, (ValueProvider) d, 0));
        h =
                CachingProvider.wrap(new CombinedFactory((ValueProvider) b, (ValueProvider) c, (ValueProvider) d, 1));
    }

    // Loads the item styles and fill paint from the theme's material calendar style.
    public e_2(Context context) {
        TypedArray obtainStyledAttributes = context
                .obtainStyledAttributes(
                        AttributeResolver.resolveAttribute(context, k_2.class.getCanonicalName(), R.attr.materialCalendarStyle).data,
                        Styleables.materialCalendar);
        // Missing attributes give resource id 0. Fields a, g, b, c, d, e and f take style indices
        // 4, 2, 3, 5, 9, 8 and 10.
        a = s_2.b(context, obtainStyledAttributes.getResourceId(4, 0));
        g = s_2.b(context, obtainStyledAttributes.getResourceId(2, 0));
        b = s_2.b(context, obtainStyledAttributes.getResourceId(3, 0));
        c = s_2.b(context, obtainStyledAttributes.getResourceId(5, 0));
        // Must be read before the recycle at the end, like every other read from the TypedArray.
        ColorStateList fillColor = ColorResources.getColorStateList(
                context,
                obtainStyledAttributes,
                7);
        d = s_2.b(context, obtainStyledAttributes.getResourceId(9, 0));
        e = s_2.b(context, obtainStyledAttributes.getResourceId(8, 0));
        f = s_2.b(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        h = paint;
        // Only the default color is used, so the paint ignores the color list's state-specific
        // colors.
        paint.setColor(fillColor.getDefaultColor());
        obtainStyledAttributes.recycle();
    }
}
