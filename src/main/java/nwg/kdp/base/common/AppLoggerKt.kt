package nwg.kdp.base.common
