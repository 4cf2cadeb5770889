/*
 * Carries a user's account, contact, device and pool details as a Parcelable record so it can be
 * passed between Android components. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order. Strings are written directly, and each nullable number is written as a
 * presence flag followed by its value.
 */
package com.ralvitra.library_base.entity

import android.os.Parcel
import android.os.Parcelable

data class UserInfoRealEntity(
    var userId: String?,
    var userName: String?,
    var password: String?,
    var email: String?,
    var phone: String?,
    var postCode: String?,
    var country: String?,
    var serial: String?,
    var productModel: String?,
    var poolSize: String?,
    var poolType: String?,
    var isDisabled: Int?,
    var loginTime: Int?,
    var createTime: Int?,
    var firebaseToken: String?,
    var installationDate: Long?,
    var areaCode: String?,
    var appSource: Int?,
    var purchaseLocation: String?
) :
    Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoRealEntity> = Creator()
    }

    class Creator : Parcelable.Creator<UserInfoRealEntity> {
        /**
         * Arguments are read in constructor order, matching writeToParcel. For each nullable
         * number a flag is read first: flag 1 followed by 42 gives isDisabled = 42, while flag 0
         * gives null and reads nothing more for that field.
         */
        override fun createFromParcel(source: Parcel): UserInfoRealEntity = UserInfoRealEntity(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UserInfoRealEntity?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel format, so adding or moving a field needs the same
     * change in createFromParcel or later fields will be misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(userId)
            writeString(userName)
            writeString(password)
            writeString(email)
            writeString(phone)
            writeString(postCode)
            writeString(country)
            writeString(serial)
            writeString(productModel)
            writeString(poolSize)
            writeString(poolType)
            // A lone 0 marks null; a 1 is followed by the value, so the reader knows whether
            // another int follows.
            if (isDisabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isDisabled!!)
            }
            if (loginTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(loginTime!!)
            }
            if (createTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(createTime!!)
            }
            writeString(firebaseToken)
            // installationDate is a Long, so the reader must use readLong after the flag.
            if (installationDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(installationDate!!)
            }
            writeString(areaCode)
            if (appSource == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(appSource!!)
            }
            writeString(purchaseLocation)
        }
    }
}
