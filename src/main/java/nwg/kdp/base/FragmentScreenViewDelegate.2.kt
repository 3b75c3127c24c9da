package nwg.kdp.base
