/*
 * Reads the device's contacts on an IO coroutine and turns each contact into one item per phone
 * number, dropping repeated numbers. It publishes the list on the main thread through a LiveData
 * that combines it with a search keyword. searchByKeyword pushes text into a PublishSubject, which
 * waits until typing pauses and then sets the keyword on the main thread. The loading flag starts
 * true, is set true again by each getContactList call, and turns false only when results are
 * posted.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.model.ALShareDigitalKeyLandingContactItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ALShareDigitalKeyContactViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Starts true, so a loading state shows before the first load finishes.
     */
    private val _loading = MutableLiveData(true)
    val loadingLiveData : LiveData<Boolean> get() = _loading

    private val searchKeyword = MutableLiveData<String>()
    private val searchSubject = PublishSubject.create<String>()

    private val contacts = MutableLiveData<List<ALShareDigitalKeyLandingContactItem>>()
    /**
     * A missing list gives an empty result, and a missing keyword becomes "", which every name
     * contains. Matching ignores case, so "an" keeps both "Daniel" and "ANNA".
     */
    val getLandingContactLiveData : LiveData<List<ALShareDigitalKeyLandingContactItem>> = contacts.combine(searchKeyword) { data, filter ->
        data?.filter {
            (it.name.contains(filter ?: "", true))
        } ?: emptyList()
    }

    @SuppressLint("InlinedApi")
    private val contactProjection = arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER)

    init {
        // Subscribing here means keywords sent through searchByKeyword at any point are handled.
        observeSearchKeyword()
    }

    private fun observeSearchKeyword() {
        // throttleWithTimeout emits a value only after 300 ms without a newer one. Typing "a",
        // "an", "ann" within that window delivers just "ann".
        val observableSearch: Disposable = searchSubject
            .throttleWithTimeout(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ query ->
                Timber.d("[DEBUG] searchKeyWord $query ")
                // Assigning .value needs the main thread, which is why observeOn comes first.
                searchKeyword.value =
                    query
            }, { throwable ->
                Timber.e(
                    throwable
                )
            })
        compositeDisposable.add(observableSearch)
    }

    fun getContactList(){
        _loading.value = true
        //get contacts as coroutine
        viewModelScope.launch(Dispatchers.IO) {
            val contactList = mutableListOf<ALShareDigitalKeyLandingContactItem>()
            // Sorting on UPPER(display name) makes the order case-insensitive, so "bob" sorts
            // between "Alice" and "Carl".
            val cursor: Cursor? = app.contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                contactProjection,
                null,
                null,
                "UPPER(${ContactsContract.Contacts.DISPLAY_NAME}) ASC"
            )

            // Results are posted inside use, so a null cursor leaves loading true and contacts
            // unchanged. use closes the cursor when the block ends.
            cursor?.use { mCursor ->
                if(mCursor.moveToFirst()){
                    do{
                        val contactId: String = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts._ID))
                        // A null display name becomes "".
                        val name: String = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) ?: ""

                        // A separate phone query runs only for contacts that report at least one
                        // number. A contact with none produces no items.
                        val phoneNumbers = if (mCursor.getInt(mCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                            getPhoneNumbers(contactId)
                        } else mutableListOf<String>()

                        // A contact with two numbers gives two items that share the same name.
                        phoneNumbers.forEach { phone ->
                            val contact = ALShareDigitalKeyLandingContactItem(
                                name = name,
                                phone = phone
                            )
                            contactList.add(contact)
                        }

                        Timber.d("contactId: $contactId, name: $name, phone:${phoneNumbers}")
                    }while (mCursor.moveToNext())
                }

                Timber.d("contactList : ${contactList.size}")

                withContext(Dispatchers.Main){
                    _loading.value = false
                    // distinctBy keeps the first item for each exact phone string. Given the name
                    // sort, a number shared by two contacts stays under the alphabetically earlier
                    // name, while "+1 555" and "1555" both remain.
                    contacts.value = contactList.distinctBy { it.phone }
                }
            }
        }
    }

    private fun getPhoneNumbers(contactId: String): MutableList<String> {
        val phoneNumbers = mutableListOf<String>()
        // The contact id is bound through the ? placeholder. A null projection returns every
        // column of the phone table.
        val phoneCursor = app.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " =?",
            arrayOf(contactId),
            null
        )

        phoneCursor?.use { pCursor ->
            if (pCursor.moveToFirst()) {
                do {

                    // For phone rows, DATA1 holds the number as stored.
                    val phoneNumber = pCursor.getString(
                        pCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1)
                    )
                    phoneNumbers.add(phoneNumber)
                } while (pCursor.moveToNext())
            }
        }

        return phoneNumbers
    }

    fun searchByKeyword(key: String){
        searchSubject.onNext(key)
    }
}
