/*
 * Holds the drawer screen's views, fixed at construction: the app bar child binding, the
 * DrawerLayout and the navigation panel.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ToolbarLayoutBinding appBarMain;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RelativeLayout navView;

    public DrawerMainBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ToolbarLayoutBinding appBarMain
        , DrawerLayout drawerLayout
        , RelativeLayout navView
) {
        super(bindingComponent, root, localFieldCount);
        this.appBarMain = appBarMain;
            // Registers the app bar as contained by this binding right after storing it, so
            // subclasses get the link without making the call themselves.
            setContainedBinding(this.appBarMain);
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }
}
