/*
 * Checks the data-binding classes generated for the app's layouts. One test follows
 * DataBindingUtil through a known layout that includes another. The other inflates every layout
 * the app's mapper knows and checks that each binding's views are filled in. AppTheme is applied
 * first because layouts may resolve theme attributes while inflating.
 */
package com.dorrono.hily.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorrono.hily.DataBinderMapperImpl
import com.dorrono.hily.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneratedBindingTest {

    @Test
    fun dataBindingUtilInflatesAGeneratedLayoutIntoItsBinding() {
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
        // The app's path: DataBindingUtil -> androidx.databinding.DataBinderMapperImpl -> the app's
        // mapper, which also binds the included layout through the same chain.
        val binding = DataBindingUtil.inflate<ActivityMainBinding>(
            LayoutInflater.from(context), R.layout.activity_main, null, false
        )

        // Inflation yields the generated Impl subclass of the declared binding type.
        assertTrue(binding is ActivityMainBindingImpl)
        assertSame(binding.root.findViewById(R.id.vp2), binding.vp2)
        assertSame(binding.root.findViewById(R.id.bnv), binding.bnv)
        val included = binding.userBindAnchorView
        assertTrue(included is ViewInviteUserBindAnchorBindingImpl)
        assertSame(binding.root.findViewById(R.id.userBindAnchorView), included.root)
        assertSame(included.root.findViewById(R.id.tvChat), included.tvChat)
        // getBinding on the root returns this same object, so the binding is registered on its
        // root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }

    @Test
    fun everyLayoutOfTheAppsMapperInflatesIntoItsBindingWithEachBoundView() {
        // get() without setup() is enough, because the activity only serves as a themed context
        // for LayoutInflater.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get().apply { setTheme(R.style.AppTheme) }
        val mapper = DataBinderMapperImpl()
        // A layout counts as bound when the mapper returns a non-zero id for its tag, which has
        // the form layout/<name>_0.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The minimum count keeps the loop from passing vacuously if the filter matches nothing.
        assertTrue(layouts.size >= 137)
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(activity), layout.getInt(null), null, false
            )
            // Derives the class name from the layout name, so activity_main becomes
            // ActivityMainBinding.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            assertTrue(layout.name, Class.forName("com.dorrono.hily.databinding.$name").isInstance(binding))
            // Each view and included layout the binding holds stands in the layout.
            for (field in binding.javaClass.fields) {
                // Only public fields typed as a View or a nested binding are checked; other
                // fields, such as variables, may be null.
                if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("${layout.name}: ${field.name}", field.get(binding))
                }
            }
        }
    }
}
