package com.dorrono.hily.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dorrono.hily.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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

        assertTrue(binding is ActivityMainBindingImpl)
        assertSame(binding.root.findViewById(R.id.vp2), binding.vp2)
        assertSame(binding.root.findViewById(R.id.bnv), binding.bnv)
        val included = binding.userBindAnchorView
        assertTrue(included is ViewInviteUserBindAnchorBindingImpl)
        assertSame(binding.root.findViewById(R.id.userBindAnchorView), included.root)
        assertSame(included.root.findViewById(R.id.tvChat), included.tvChat)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }
}
