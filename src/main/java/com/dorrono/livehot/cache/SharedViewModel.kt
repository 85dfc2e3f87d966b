/*
 * Exposes one lazily created LiveData of user lists that every observer of this ViewModel instance
 * shares.
 */
package com.dorrono.livehot.cache

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrono.common.entity.UserEntity

class SharedViewModel : ViewModel() {


    val userList by lazy {
        MutableLiveData<ArrayList<UserEntity>>()
    }

}
