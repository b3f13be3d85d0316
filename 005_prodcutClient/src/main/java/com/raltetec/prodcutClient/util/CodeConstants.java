package com.raltetec.prodcutClient.util;

/**
 * Shared status and channel enums, plus helpers to look up enum constants.
 */
public class CodeConstants {
	/***上下线状态***/
	public enum MonthPartState{
		ON_LINE{//上线
			@Override
			public String toString () {
				return "上线";
			}
		},
		DOWN_LINE{//下线
			@Override
			public String toString () {
				return "下线";
			}
		}, 
		PAUSE{//暂停
			@Override
			public String toString () {
				return "下线 ";
			}
		}
	}
	
	/***渠道***/	
	public enum Channel{
		/**
		 * Every Channel's toString returns "", so use name() or ordinal() to identify a channel.
		 */
		NONE{//无
			@Override
			public String toString () {
				return "";
			}
        },
		WAP{//WAP
			@Override
			public String toString () {
				return "";
			}
        },
        PHONE_CLIENT{//手机客户端
			@Override
			public String toString () {
				return "";
			}
        },
        SPECIAL_READ{//专著阅读
			@Override
			public String toString () {
				return "";
			}
        },
        PC_CLIENT{//电脑客户端
			@Override
			public String toString () {
				return "";
			}
        },
        WEB_PORTAL{//网站门户
			@Override
			public String toString () {
				return "";
			}
        },
        PAD{//平板电脑
			@Override
			public String toString () {
				return "";
			}
        },
        MINI_CLIENT{//微客户端
			@Override
			public String toString () {
				return "";
			}
        },
        IPTV{//IPTV
			@Override
			public String toString () {
				return "";
			}
        },

	}

    /**
     * Enum from ordinal.
     *
     * @param < T > the generic type
     * @param enumType the enum type
     * @param ordinal the ordinal
     * @return the t
     */
    public static <T extends Enum<T>> T get(Class<T> enumType, int ordinal) {
        T[] elements = enumType.getEnumConstants();
        for (final T e : elements) {
            if (e.ordinal() == ordinal) {
                return e;
            }
        }
        return null;
    }

    /**
     * Enum from String.
     *
     * @param < T > the generic type
     * @param enumType the enum type
     * @param name the name
     * @return the t
     */
    public static <T extends Enum<T>> T get(Class<T> enumType, String name) {
        // The name match ignores case, so "wap" finds WAP. A name that is not found, or a null
        // name, returns null.
        T[] elements = enumType.getEnumConstants();
        for (final T e : elements) {
            if (e.name().equalsIgnoreCase(name)) {
                return e;
            }
        }
        return null;
    }
}
