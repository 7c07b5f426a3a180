/*
 * Builds a phone number form from a country spinner and a text field, and reports validity and
 * formatted output through libphonenumber. The constructor settles the starting region from the
 * interactor, or from the device locale when there is no interactor or its lookup fails, and then
 * calls initSpinner. Choosing a spinner item swaps the text formatter, updates the hint and
 * revalidates. Each text change also revalidates. The getters parse the current text against the
 * selected region, and setPhoneNumber works the other way: it parses an international string and
 * selects its region.
 */
package com.beltetia.ui.util.controllers

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.jakewharton.rxbinding3.widget.textChanges
import com.beltetia.domain.interactor.PhoneDataInteractor
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.util.FlagUtil
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * A phone number input form that has a [Spinner] and a [EditText].
 * Should be set up in the following order.
 * Call this first please:
 *
 * constructor(context: Context, spinner: Spinner, editText: EditText, theme: Theme?, phoneDataInteractor: PhoneDataInteractor?, numberValidationListener: ((phoneNumber: String, isValid: Boolean) -> Unit)?)
 *
 * Then configure it with this:
 *
 * fun setPhoneNumber(phoneNumberString: String?)
 */
class PhoneNumberController(
    val context: Context,
    private val spinner: Spinner,
    private val editText: EditText,
    val theme: Theme? = Theme.NORMAL,
    phoneDataInteractor: PhoneDataInteractor?,
    private val numberValidationListener: ((phoneNumber: String, isValid: Boolean) -> Unit)? = null
) {
    /**
     * Lazy because this property is declared before phoneNumberUtil, so an eager initializer would
     * run before that field is assigned. Regions are sorted by code and paired with their calling
     * code, such as "US" with 1.
     */
    private val phoneCountries: List<PhoneCountry> by lazy {
        phoneNumberUtil.supportedRegions.sortedBy { it }.map { PhoneCountry(it, phoneNumberUtil.getCountryCodeForRegion(it)) }
    }
    var phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
    private var defaultRegion: String = Locale.getDefault().country
    private var textWatcherFormatter: PhoneNumberFormattingTextWatcher = PhoneNumberFormattingTextWatcher()
    private var textChangesDisposable: Disposable? = null

    init {
        // subscribe returns a non-null Disposable, so the run block below runs only when there is
        // no interactor or getBestGuessCountry returns null.
        phoneDataInteractor?.getBestGuessCountry()
            ?.subscribe({ country: Country ->
                defaultRegion = country.code
                initSpinner()
            }, {
                initSpinner()
            })
            ?: run {
                initSpinner()
            }
    }

    /**
     * Throws when the input has fewer than two characters, when no region is selected, or when
     * parsing fails.
     */
    @Throws(NumberParseException::class)
    fun getCurrentPhoneNumberDisplay(): String = phoneNumberUtil.format(
        getCurrentPhoneNumberRaw()
            ?: throw NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER, "No phone number to format"),
        PhoneNumberUtil.PhoneNumberFormat.NATIONAL
    )

    /**
     * Returns null when there is not yet enough input or no region. It throws only when the text
     * parses but is not a valid number. Parse errors from getCurrentPhoneNumberRaw still
     * propagate.
     */
    @Throws(InvalidPhoneNumberException::class)
    fun getCurrentPhoneNumberE164(): String? = getCurrentPhoneNumberRaw()?.let { number ->
        if (!phoneNumberUtil.isValidNumber(number)) throw InvalidPhoneNumberException("$number is not a valid phone number")
        phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)
    }

    fun setPhoneNumber(phoneNumberString: String?) {
        val number = phoneNumberString?.let {
            try {
                // The null default region means that only strings with a leading "+" and a country
                // code can parse. Any other input marks the field with an error.
                phoneNumberUtil.parseAndKeepRawInput(it, null)
            } catch (e: Exception) {
                e.handle()
                editText.error = context.getString(R.string.utility_invalid_value)
                null
            }
        }
        // For a calling code shared by several regions, libphonenumber returns the main region, so
        // 1 becomes "US" rather than "CA".
        number?.let { phoneNumberUtil.getRegionCodeForCountryCode(it.countryCode) }?.let { setRegion(it) }
        // Null input, or input that failed to parse, clears the field.
        editText.setText(
            number?.let { phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.NATIONAL) },
            TextView.BufferType.EDITABLE
        )
    }

    @Throws(NumberParseException::class)
    private fun getCurrentPhoneNumberRaw(): Phonenumber.PhoneNumber? =
        if ((getInputPhoneNumber()?.length ?: 0) >= 2 && getCurrentRegion() != null) {
            // The selected region is only the default: national input such as "020…" is read in
            // that region, while "+…" input carries its own country code.
            phoneNumberUtil.parse(getInputPhoneNumber(), getCurrentRegion())
        } else {
            null
        }

    private fun initSpinner() {
        spinner.adapter = PhoneCountryArrayAdapter(context, phoneCountries, theme ?: Theme.NORMAL)
        // The starting selection comes from defaultRegion, which is why init must set it before
        // calling this method.
        spinner.setSelection(phoneCountries.indexOfFirst { it.region == defaultRegion })
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (spinner.selectedItem as? PhoneCountry)?.let {
                    onRegionSelected(it.region)
                }
            }
        }
        // RxBinding emits the current text as soon as this subscribes, so validation runs once
        // right away.
        textChangesDisposable = editText.textChanges().subscribe({ updateValidState() }, { updateValidState() })
    }

    private fun getCurrentRegion() = (spinner.selectedItem as? PhoneCountry)?.region

    private fun onRegionSelected(regionCode: String) {
        // Each region uses its own formatting rules, so the watcher is rebuilt for every
        // selection.
        setTextFormatter(PhoneNumberFormattingTextWatcher(regionCode))
        setExampleNumber(regionCode)
        // The same digits can be valid in one region and invalid in another.
        updateValidState()
    }

    private fun setExampleNumber(regionCode: String) {
        val exampleNumber = phoneNumberUtil.getExampleNumber(regionCode)
        editText.hint = "ex: ${phoneNumberUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)}"
    }

    private fun getInputPhoneNumber() = editText.editableText?.toString()

    private fun setRegion(regionCode: String) {
        var index = phoneCountries.indexOfFirst { it.region == regionCode }
        // Falls back to the default region when the parsed region is not in the list.
        if (index == -1) {
            index = phoneCountries.indexOfFirst { it.region == defaultRegion }
        }
        spinner.setSelection(index)
    }

    private fun setTextFormatter(textWatcher: PhoneNumberFormattingTextWatcher) {
        // Removing the old watcher first keeps two formatters from rewriting the same text.
        editText.removeTextChangedListener(textWatcherFormatter)
        editText.addTextChangedListener(textWatcher)
        textWatcherFormatter = textWatcher
    }

    private fun updateValidState() {
        val isValid = try {
            // Text that is too short, text that fails to parse, and text with no region all count
            // as invalid.
            getCurrentPhoneNumberRaw()?.let { phoneNumberUtil.isValidNumber(it) } ?: false
        } catch (e: Exception) {
            e.handle()
            false
        }
        // The listener gets the text as typed, with the formatter's spacing, not the E.164 form.
        numberValidationListener?.invoke(getInputPhoneNumber() ?: "", isValid)
    }

    class InvalidPhoneNumberException(message: String? = null, cause: Throwable? = null) :
        IllegalArgumentException(message, cause)

    class PhoneCountry(val region: String, val code: Int) {
        /**
         * The adapter shows this string in each row. For "DE" with code 49 it yields the converted
         * region, then " (DE) +49". An empty region yields just " +49".
         */
        override fun toString() = buildString {
            if (region.isNotEmpty()) {
                append(FlagUtil.convert(region))
                append(" ($region)")
            }
            append(" +$code")
        }
    }

    class PhoneCountryArrayAdapter(context: Context, phoneCountries: List<PhoneCountry>, theme: Theme) : ArrayAdapter<PhoneCountry>(
        context, if (theme == Theme.DARK) R.layout.spinner_item_select_country else R.layout.spinner_item_select_country_light, R.id.emoji_text_view, phoneCountries) {
        override fun hasStableIds() = true
        /**
         * Ids are calling codes, so regions that share a code, such as US and CA with 1, get the
         * same id. A missing item gives -1.
         */
        override fun getItemId(position: Int) = getItem(position)?.code?.toLong() ?: -1
    }
}
