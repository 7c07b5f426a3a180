/*
 * Lists the bio fields a profile can edit, each paired with a lowercase string key; FAVORITE_BRAND
 * and FAVORITE_CLUB have no key, so their attributeName is null.
 */
package com.beltetia.ui.model.user

enum class EditableBioAttribute(val attributeName: String? = null) {
    AGENT("agent"),
    BOOT("boot"),
    CONTRACT("contract"),
    /**
     * The key is "dob", not the lowercased constant name.
     */
    DATE_OF_BIRTH("dob"),
    CONTACT_EMAIL("contact_email"),
    CONTACT_PHONE_NUMBER("contact_phone_number"),
    FAVORITE_BRAND,
    FAVORITE_CLUB,
    FIRST_NAME("firstname"),
    FREE_TEXT("free_text"),
    GRADE("grade"),
    HEIGHT("height"),
    LAST_NAME("lastname"),
    PARENTS_EMAIL("parents_email"),
    PARENTS_PHONE_NUMBER("parents_phone_number"),
    PRIMARY_FOOT("primary_foot"),
    PRIMARY_POSITION("primary_position"),
    SECONDARY_POSITION("secondary_position"),
    SHIRT_NUMBER("shirt_number"),
    TERTIARY_POSITION("tertiary_position"),
    WEIGHT("weight");
}
