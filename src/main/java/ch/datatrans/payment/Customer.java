/*
 * Collects a payer's personal details through setters, then serves two jobs: putFields copies
 * every present value into a flat string map, and applyPaymentMethod checks that the fields a
 * given payment method type needs are set. Both use the same key table, so a field's map key is
 * also the name used when it is reported missing. The address is handled by Address itself: it
 * writes its own entries under the strings[10] prefix and runs its own per-type checks. Set the
 * address before calling putFields, because it is dereferenced there without a null check.
 */
package ch.datatrans.payment;

import core.util.checks.Validator;

import java.util.Map;

public class Customer {
	private Address address;
	private Date birthDate;
	private String cellPhone;
	private String gender;
	private String id;
	private String ipAddress;
	private String language;
	private String mailAddress;
	private String phone;
	private String type;

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * Optional fields are skipped when null, so the map only holds values the caller set. The
	 * birth date goes in as Date.getFormatted(), the normalized string, not as the object.
	 */
	protected void putFields(Map<String, String> map) {
		address.putFields(map, strings[10]);
		putIfNotNull(map, strings[3], birthDate != null ? birthDate.getFormatted() : null);
		putIfNotNull(map, strings[8], cellPhone);
		putIfNotNull(map, strings[6], gender);
		putIfNotNull(map, strings[0], id);
		putIfNotNull(map, strings[9], ipAddress);
		putIfNotNull(map, strings[5], language);
		putIfNotNull(map, strings[1], mailAddress);
		putIfNotNull(map, strings[4], phone);
		putIfNotNull(map, strings[7], type);
	}

	/**
	 * Each supported type checks its own set of fields in the listed order, then returns. For
	 * example, INVOICE6 needs only the address and the birth date, while INVOICE2 needs the
	 * address plus six fields.
	 */
	void applyPaymentMethod(PaymentMethodType paymentMethodType) {
		switch(paymentMethodType) {
			case INVOICE:
				checkAddress(paymentMethodType);
				checkField(birthDate, strings[3], paymentMethodType);
				checkField(mailAddress, strings[1], paymentMethodType);
				checkField(phone, strings[4], paymentMethodType);
				return;
			case INVOICE2:
				checkAddress(paymentMethodType);
				checkField(birthDate, strings[3], paymentMethodType);
				checkField(gender, strings[6], paymentMethodType);
				checkField(id, strings[0], paymentMethodType);
				checkField(language, strings[5], paymentMethodType);
				checkField(mailAddress, strings[1], paymentMethodType);
				checkField(type, strings[7], paymentMethodType);
				return;
			case INVOICE6:
				checkAddress(paymentMethodType);
				checkField(birthDate, strings[3], paymentMethodType);
				return;
			case INVOICE5:
				checkAddress(paymentMethodType);
				checkField(gender, strings[6], paymentMethodType);
				return;
		}
		// Reached only by types that have no case above, because every case ends in return.
		throw new UnsupportedOperationException(strings[2] + paymentMethodType.getName());
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Presence is checked before address.validateFor is called, so the address's own rules for the
	 * same type run only after the required-field check.
	 */
	private void checkAddress(PaymentMethodType paymentMethodType) {
		checkField(address, strings[11], paymentMethodType);
		address.validateFor(paymentMethodType);
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Passes the runtime simple class name, so a subclass would report its own name as the owner
	 * of the missing field.
	 */
	private void checkField(Object o, String s, PaymentMethodType paymentMethodType) {
		Validator.checkRequired(o, this.getClass().getSimpleName(), s, paymentMethodType);
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	/**
	 * Only null is filtered out: empty strings are still stored, and a non-null value replaces any
	 * entry already under that key.
	 */
	private void putIfNotNull(Map<String, String> map, String key, String value) {
		if(value != null) {
			map.put(key, value);
		}
	}

	/**
	 * Keys indexed by use: 0 id, 1 mail address, 3 birth date, 4 phone, 5 language, 6 gender, 7
	 * type, 8 cell phone, 9 IP address, 10 address key prefix, 11 address field name, 2 message
	 * prefix for unsupported types.
	 */
	private static final String[] strings;

	// Decodes the obfuscated string table: each char is XORed with a key picked by its position.
	static {
		String[] string = new String[12];
		String decString = "";
		// e selects which slot the next decoded string fills; each pass stores into
		// string[stringKey] and advances both counters, until the default branch fills slot 11 and
		// leaves the loop.
		int e = -1;
		int stringKey = 0;
		decode:
		while(true) {
			char[] chars = decString.toCharArray();
			int i = 0;
			do {
				int k;
				// The XOR key repeats every five characters; for instance the character at index 7
				// uses 7 % 5 = 2, so key 5.
				switch(i % 5) {
					case 0:
						k = 38;
						break;
					case 1:
						k = 25;
						break;
					case 2:
						k = 5;
						break;
					case 3:
						k = 61;
						break;
					default:
						k = 72;
						break;
				}
				chars[i] = (char) (chars[i] ^ k);
				i++;
			} while(i < chars.length);
			decString = (new String(chars)).intern();
			switch(e) {
				case -1: {
					string[stringKey] = decString;
					decString = "";
					e = 0;
					stringKey = 1;
					break;
				}
				case 0: {
					string[stringKey] = decString;
					decString = "";
					e = 1;
					stringKey = 2;
					break;
				}
				case 1: {
					string[stringKey] = decString;
					decString = "";
					e = 2;
					stringKey = 3;
					break;
				}
				case 2: {
					string[stringKey] = decString;
					decString = "";
					e = 3;
					stringKey = 4;
					break;
				}
				case 3: {
					string[stringKey] = decString;
					decString = "";
					e = 4;
					stringKey = 5;
					break;
				}
				case 4: {
					string[stringKey] = decString;
					decString = "";
					e = 5;
					stringKey = 6;
					break;
				}
				case 5: {
					string[stringKey] = decString;
					decString = "";
					e = 6;
					stringKey = 7;
					break;
				}
				case 6: {
					string[stringKey] = decString;
					decString = "";
					e = 7;
					stringKey = 8;
					break;
				}
				case 7: {
					string[stringKey] = decString;
					decString = "";
					e = 8;
					stringKey = 9;
					break;
				}
				case 8: {
					string[stringKey] = decString;
					decString = "";
					e = 9;
					stringKey = 10;
					break;
				}
				case 9: {
					string[stringKey] = decString;
					decString = "";
					e = 10;
					stringKey = 11;
					break;
				}
				default: {
					string[stringKey] = decString;
					break decode;
				}
			}
		}
		strings = string;
	}

}
