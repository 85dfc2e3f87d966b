package com.dorrono.common.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dorrono.common.R
import org.junit.Assert.assertEquals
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
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // The app's path: DataBindingUtil -> androidx.databinding.DataBinderMapperImpl -> the module mapper.
        val binding = DataBindingUtil.inflate<DialogConfirmBinding>(inflater, R.layout.dialog_confirm, null, false)

        assertTrue(binding is DialogConfirmBindingImpl)
        assertSame(binding.root.findViewById(R.id.tv_message), binding.tvMessage)
        assertSame(binding.root.findViewById(R.id.tvConfirm), binding.tvConfirm)
        assertSame(binding.root.findViewById(R.id.tvCancel), binding.tvCancel)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        assertEquals(null, binding.root.tag)
    }
}
