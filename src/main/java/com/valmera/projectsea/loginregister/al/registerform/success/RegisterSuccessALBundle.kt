/*
 * Carries the email, member tier and entry point of a finished registration between Android
 * components as a Parcelable, and derives from them the card image and text for the success
 * screen. Each derived value is a getter, so it is recomputed on every read and is never written
 * to the parcel; only the three constructor values are. Most text getters pick a key by tier, then
 * by entry point, and resolve it through getAppString. An entry point of EMPTY selects the plain
 * registration keys and any other entry point the KDP keys, while titleKey and buttonKey return
 * raw keys for the caller to resolve.
 */
package com.valmera.projectsea.loginregister.al.registerform.success

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.loginregister.KDPFormType
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from the primary constructor only, so a property added to
 * the body does not survive a parcel round trip.
 */
@Parcelize
data class RegisterSuccessALBundle(val email: String,
                                   val memberTier: RegisterMemberTier,
                                   val entryPoint: KDPFormType) : Parcelable {
	/**
	 * Every tier other than CIRCLE and VIVA falls to the else branch and gets the diamond card
	 * face.
	 */
	val cardFaceImage: AssetFile.Image
		get() = when (memberTier) {
			RegisterMemberTier.CIRCLE -> {
				AssetFile.Image("K11oneapp_al_nwc_regform_cardface_circle_success")
			}
			RegisterMemberTier.VIVA -> {
				AssetFile.Image("K11oneapp_al_nwc_regform_cardface_viva_success")
			}
			else -> {
				AssetFile.Image("K11oneapp_al_nwc_regform_cardface_diamond")
			}
		}
	/**
	 * Returns a resource key, not resolved text; the choice depends only on whether the tier is
	 * CIRCLE and whether entryPoint is EMPTY, so VIVA and DIAMOND share keys.
	 */
	val titleKey: String
		get() = when (memberTier) {
			RegisterMemberTier.CIRCLE -> {
				when (entryPoint) {
					KDPFormType.EMPTY -> {
						"v4_al_reg_circle_success_title"
					}
					else -> {
						"v4_al_kdp_gen_al_reg_circle_success_title"
					}
				}
			}
			else -> {
				when (entryPoint) {
					KDPFormType.EMPTY -> {
						"v4_al_reg_vivaDia_success_title"
					}
					else -> {
						"v4_al_kdp_gen_al_reg_vivaDia_success_title"
					}
				}
			}
		}
	/**
	 * This when has no else branch, so adding a tier stops it compiling until a branch is added;
	 * VIVA and DIAMOND resolve the same key, and entryPoint plays no part.
	 */
	val kDPDesc: String
		get() = when (memberTier) {
			RegisterMemberTier.CIRCLE -> {
				getAppString("v4_al_kdp_gen_al_reg_circle_success_desc_2")
			}
			RegisterMemberTier.VIVA -> {
				getAppString("v4_al_kdp_gen_al_reg_vivaDia_success_desc_2")
			}
			RegisterMemberTier.DIAMOND -> {
				getAppString("v4_al_kdp_gen_al_reg_vivaDia_success_desc_2")
			}
		}
	/**
	 * Unlike the title, each of the three tiers has its own pair of keys here, again split by
	 * EMPTY versus any other entry point.
	 */
	val desc1: String
		get() = when (memberTier) {
			RegisterMemberTier.CIRCLE -> {
				when (entryPoint) {
					KDPFormType.EMPTY -> {
						getAppString("v4_al_reg_circle_success_desc_1")
					}
					else -> {
						getAppString("v4_al_kdp_gen_al_reg_circle_success_desc_1")
					}
				}
			}
			RegisterMemberTier.VIVA -> {
				when (entryPoint) {
					KDPFormType.EMPTY -> {
						getAppString("v4_al_reg_vivaDia_success_viva_desc_1")
					}
					else -> {
						getAppString("v4_al_kdp_gen_al_reg_vivaDia_success_viva_desc_1")
					}
				}
			}
			RegisterMemberTier.DIAMOND -> {
				when (entryPoint) {
					KDPFormType.EMPTY -> {
						getAppString("v4_al_reg_vivaDia_success_dia_desc_1")
					}
					else -> {
						getAppString("v4_al_kdp_gen_al_reg_vivaDia_success_dia_desc_1")
					}
				}
			}
		}
	val desc1HighLight: String
		get() = when (memberTier) {
			RegisterMemberTier.CIRCLE -> {
				when (entryPoint) {
					KDPFormType.EMPTY -> {
						getAppString("v4_al_reg_circle_success_desc_1_highlight")
					}
					else -> {
						getAppString("v4_al_kdp_gen_al_reg_circle_success_desc_1_highlight")
					}
				}
			}
			RegisterMemberTier.VIVA -> {
				when (entryPoint) {
					KDPFormType.EMPTY -> {
						getAppString("v4_al_reg_vivaDia_success_viva_desc_1_highlight1")
					}
					else -> {
						getAppString("v4_al_kdp_gen_al_reg_vivaDia_success_viva_desc_1_highlight1")
					}
				}
			}
			RegisterMemberTier.DIAMOND -> {
				when (entryPoint) {
					KDPFormType.EMPTY -> {
						getAppString("v4_al_reg_vivaDia_success_dia_desc_1_highlight1")
					}
					else -> {
						getAppString("v4_al_kdp_gen_al_reg_vivaDia_success_dia_desc_1_highlight1")
					}
				}
			}
		}
	/**
	 * CIRCLE gives an empty string; for VIVA and DIAMOND the result is the last getAppString in
	 * the branch, that tier's highlight2 text, whatever the entry point.
	 */
	val desc1HighLight2: String
		get() = when (memberTier) {
			RegisterMemberTier.CIRCLE -> {
				""
			}
			RegisterMemberTier.VIVA -> {
				when (entryPoint) {
					KDPFormType.EMPTY -> {
						getAppString("v4_al_reg_vivaDia_success_viva_desc_1_highlight1")
					}
					else -> {
						getAppString("v4_al_kdp_gen_al_reg_vivaDia_success_viva_desc_1_highlight1")
					}
				}
				getAppString("v4_al_reg_vivaDia_success_viva_desc_1_highlight2")
			}
			else -> {
				when (entryPoint) {
					KDPFormType.EMPTY -> {
						getAppString("v4_al_reg_vivaDia_success_viva_desc_1_highlight1")
					}
					else -> {
						getAppString("v4_al_kdp_gen_al_reg_vivaDia_success_viva_desc_1_highlight1")
					}
				}
				getAppString("v4_al_reg_vivaDia_success_dia_desc_1_highlight2")
			}
		}
	/**
	 * Here the entry point splits three ways: REG_KDP_REG_AL picks the desc_4 key, REG_AL_BIND_KDP
	 * the desc_3 key, and any other value, EMPTY included, the plain registration key.
	 */
	val desc2: String
		get() = when (memberTier) {
			RegisterMemberTier.CIRCLE -> {
				when (entryPoint) {
					KDPFormType.REG_KDP_REG_AL -> {
						getAppString("v4_al_kdp_gen_al_reg_circle_success_desc_4")
					}
					KDPFormType.REG_AL_BIND_KDP -> {
						getAppString("v4_al_kdp_gen_al_reg_circle_success_desc_3")
					}
					else -> {
						getAppString("v4_al_reg_circle_success_desc_2")
					}
				}
			}
			else -> {
				when (entryPoint) {
					KDPFormType.REG_KDP_REG_AL -> {
						getAppString("v4_al_kdp_gen_al_reg_vivaDia_success_desc_4")
					}
					KDPFormType.REG_AL_BIND_KDP -> {
						getAppString("v4_al_kdp_gen_al_reg_vivaDia_success_desc_3")
					}
					else -> {
						getAppString("v4_al_reg_vivaDia_success_desc_2")
					}
				}
			}
		}
	/**
	 * Returns a key for the caller to resolve; CIRCLE has its own button text and every other tier
	 * shares one.
	 */
	val buttonKey: String
		get() = when (memberTier) {
			RegisterMemberTier.CIRCLE -> {
				"v4_al_reg_circle_success_done_button"
			}
			else -> {
				"v4_al_reg_vivaDia_success_done_button"
			}
		}
	/**
	 * Formatting is delegated to OneAppUtil on each read, so this value is not cached.
	 */
	val displayEmailFormat: String
		get() = OneAppUtil.getDisplayEmailFormat(email)
}
